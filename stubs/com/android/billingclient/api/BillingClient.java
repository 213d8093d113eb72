// Stand-in for the Play Billing client's BillingClient (com.android.billingclient.api, not served here).
// There is no store and no payment: it connects at once, answers product queries from the store catalogue
// file shipped beside it (store_catalogue.json), owns nothing and ends every purchase flow unpaid
// (USER_CANCELED). Only a test's own call to completePurchase makes a purchase succeed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    static final String CATALOGUE = "store_catalogue.json";

    private final PurchasesUpdatedListener listener;
    private final List<JSONObject> owned = new ArrayList<>();
    // answers come later on the main thread, as from the store's service
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; Play Billing's builder keeps it, and its build() throws
     * IllegalArgumentException for a null context.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // ready is never cleared and onBillingServiceDisconnected is never called in this stub,
        // while Play Billing calls it when the service connection drops.
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            main.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (JSONObject entry : catalogue()) {
            if (entry.optString("type").equals(params.getSkuType()) && params.getSkusList().contains(entry.optString("productId"))) {
                try {
                    found.add(new SkuDetails(entry.toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        if (!ready) {
            main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), Collections.emptyList()));
            return;
        }
        List<Purchase> found = new ArrayList<>();
        for (JSONObject record : owned) {
            if (record.optString("type").equals(skuType)) {
                found.add(purchase(record));
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * No ready check here: Play Billing answers SERVICE_DISCONNECTED before connecting, while this
     * stub acknowledges a known token at any time.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (JSONObject record : owned) {
            if (record.optString("purchaseToken").equals(params.getPurchaseToken())) {
                try {
                    record.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                main.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
                return;
            }
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "no such purchase")));
    }

    /** Opens the store's flow; nobody can pay in this stand-in, so the flow ends unpaid, as a user who backs out. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        }
        main.post(() ->
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "no payment in the store stand-in"), null));
        return result(BillingResponseCode.OK, "");
    }

    /** For tests only: the store records a paid, not yet acknowledged purchase of sku and reports it to the app. */
    public Purchase completePurchase(String sku) {
        JSONObject entry = null;
        for (JSONObject candidate : catalogue()) {
            if (candidate.optString("productId").equals(sku)) {
                entry = candidate;
            }
        }
        if (entry == null) {
            throw new IllegalArgumentException("sku not in the store catalogue: " + sku);
        }
        JSONObject record = new JSONObject();
        try {
            record.put("productId", sku);
            record.put("type", entry.optString("type"));
            record.put("purchaseToken", "token-" + sku + "-" + owned.size());
            record.put("purchaseState", 0);
            record.put("acknowledged", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        owned.add(record);
        Purchase purchase = purchase(record);
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        return purchase;
    }

    private static Purchase purchase(JSONObject record) {
        try {
            return new Purchase(record.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    static List<JSONObject> catalogue() {
        List<JSONObject> entries = new ArrayList<>();
        try (InputStream in = BillingClient.class.getResourceAsStream(CATALOGUE)) {
            if (in == null) {
                throw new IllegalStateException("store catalogue missing: " + CATALOGUE);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                entries.add(array.getJSONObject(i));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("store catalogue unreadable", e);
        }
        return entries;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Pending purchases need not be enabled here; Play Billing's build() throws
         * IllegalArgumentException when enablePendingPurchases() was not called.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
