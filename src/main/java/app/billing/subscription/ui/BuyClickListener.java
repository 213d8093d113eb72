package app.billing.subscription.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import billing.product.IAPProduct;
import billing.purchase.BillingManager;

import f.a.a.a.b0;
import f.a.a.a.p_2;
import f.a.a.a.v;

import l.u.c.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handler for the buy button: builds purchase parameters for the selected product and starts
 * the purchase screen through ProxyBillingActivity.
 */
public final class BuyClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public BuyClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.activity;
        int i = SubscriptionActivity.REQUEST_CODE;
        j_2.e(subscriptionActivity, "this$0");
        // With no selected product, or a product without SkuDetails, the click does nothing and
        // reports nothing.
        IAPProduct product = subscriptionActivity.selectedProduct;
        if (product != null) {
            SkuDetails skuDetails = product.skuDetails;
            if (skuDetails != null) {
                final BillingManager billingManager = subscriptionActivity.billingManager;
                Objects.requireNonNull(billingManager);
                j_2.e(subscriptionActivity, "activity");
                j_2.e(skuDetails, "skuDetails");
                // The list always holds exactly one entry, so the size greater than 1 checks below
                // never apply here.
                ArrayList<SkuDetails> arrayList = new ArrayList<>();
                arrayList.add(skuDetails);
                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                for (SkuDetails details : arrayList) {
                    if (details == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                if (arrayList.size() > 1) {
                    SkuDetails skuDetails2 = arrayList.get(0);
                    String type = skuDetails2.c();
                    for (SkuDetails next : arrayList) {
                        // A "play_pass_subs" entry on either side exempts that pair from the type
                        // check, and the package check below works the same way.
                        if (!type.equals("play_pass_subs") && !next.c().equals("play_pass_subs") && !type.equals(next.c())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = skuDetails2.d();
                    for (SkuDetails next2 : arrayList) {
                        if (!type.equals("play_pass_subs") && !next2.c().equals("play_pass_subs") && !packageName.equals(next2.d())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                f.a.a.a.e_2 flowParams = new f.a.a.a.e_2();
                // True whenever the first SKU has a non-empty package name, and that alone makes
                // the extra-params check below need clientImpl.j.
                flowParams.a = !arrayList.get(0).d().isEmpty();
                flowParams.b = null;
                flowParams.d = null;
                flowParams.c = null;
                flowParams.e = 0;
                flowParams.f = arrayList;
                flowParams.g = false;
                j_2.d(flowParams, "newBuilder()\n            .setSkuDetails(skuDetails)\n            .build()");
                f.a.a.a.b client = billingManager.billingClient;
                if (client == null) {
                    j_2.k("billingClient");
                    throw null;
                }
                f.a.a.a.c clientImpl = (f.a.a.a.c) client;
                f.a.a.a.f_2 billingResult;
                // Failures leave "failed" and are reported through clientImpl.f; success skips that report
                launched: {
                    failed: {
                        disconnected: {
                            // When clientImpl.d() is false, control falls through to the p_2.l
                            // result, the same as an unexpected exception during launch.
                            if (clientImpl.d()) {
                                ArrayList skuList = new ArrayList<>();
                                skuList.addAll(flowParams.f);
                                SkuDetails firstSku = (SkuDetails) skuList.get(0);
                                String skuType = firstSku.c();
                                // Only the "subs" type is gated by clientImpl.h; other types pass
                                // this check.
                                if (skuType.equals("subs") && !clientImpl.h) {
                                    f.g.b.c.d.e.a.f("BillingClient", "Current client doesn't support subscriptions.");
                                    billingResult = p_2.n;
                                    break failed;
                                }
                                // Any non-default field (g, b, d, e or a) counts as extra params
                                // and needs clientImpl.j.
                                if ((!flowParams.g && flowParams.b == null && flowParams.d == null && flowParams.e == 0 && !flowParams.a ? 0 : 1) != 0 && !clientImpl.j) {
                                    f.g.b.c.d.e.a.f("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    billingResult = p_2.g;
                                    break failed;
                                }
                                if (skuList.size() > 1 && !clientImpl.o) {
                                    f.g.b.c.d.e.a.f("BillingClient",
                                            "Current client doesn't support multi-item purchases.");
                                    billingResult = p_2.o;
                                    break failed;
                                }
                                // Joins the SKUs with ", ", so two entries give "A, B". The last
                                // entry gets no trailing separator.
                                String skuNames = "";
                                for (int idx = 0; idx < skuList.size(); idx++) {
                                    String prefix = String.valueOf(skuNames);
                                    String item = String.valueOf(skuList.get(idx));
                                    int length = prefix.length();
                                    int length1 = item.length();
                                    skuNames = f.a.b.a.a.s(new StringBuilder(length + length1), prefix, item);
                                    if (idx < skuList.size() - 1) {
                                        skuNames = String.valueOf(skuNames).concat(", ");
                                    }
                                }
                                int length = String.valueOf(skuNames).length();
                                int length1 = skuType.length();
                                // The 41 is the length of the two fixed literals: 28 for
                                // "Constructing buy intent for " plus 13 for ", item type: ". The
                                // capacity is only a sizing hint.
                                f.g.b.c.d.e.a.e("BillingClient",
                                        f.a.b.a.a.u(new StringBuilder(length + 41 + length1),
                                        "Constructing buy intent for ", skuNames, ", item type: ", skuType));
                                Handler handler;
                                Callable callable;
                                // Without clientImpl.j, the extras bundle is never built and only
                                // the first SKU and its type reach the task.
                                if (clientImpl.j) {
                                    boolean supportsPendingPurchases = clientImpl.k;
                                    boolean pendingPurchasesEnabled = clientImpl.p;
                                    String libraryVersion = clientImpl.b;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = flowParams.e;
                                    // Zero is the default, so the key is left out rather than sent
                                    // as 0.
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.d);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // Set only when both flags are true.
                                    if (supportsPendingPurchases && pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    // Every per-SKU list except skuDetailsTokens gets one entry
                                    // per SKU, empty or 0 when absent, so indexes stay aligned
                                    // with skuList. skuDetailsTokens skips empty values and can be
                                    // shorter.
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    ArrayList<String> serializedDocids = new ArrayList<>();
                                    int count = skuList.size();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    int hasOfferType = 0;
                                    boolean hasSerializedDocid = false;
                                    for (int idx = 0; idx < count; idx++) {
                                        SkuDetails sku = (SkuDetails) skuList.get(idx);
                                        if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                                        }
                                        String originalJson = sku.a;
                                        String offerIdToken = "";
                                        // The offer token is read from the raw JSON in sku.a,
                                        // while the other fields are read from sku.b.
                                        try {
                                            offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                        } catch (JSONException e1) {
                                            // an unparsable entry keeps an empty token
                                        }
                                        String offerId = sku.b.optString("offer_id");
                                        int offerType = sku.b.optInt("offer_type");
                                        String serializedDocid = sku.b.optString("serializedDocid");
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(offerType));
                                        hasOfferType |= offerType != 0 ? 1 : 0;
                                        hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                        serializedDocids.add(serializedDocid);
                                    }
                                    // Each list is attached only if at least one SKU supplied a
                                    // non-empty or non-zero value.
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (hasOfferIdToken) {
                                        // Offer tokens without clientImpl.m fail with p_2.h before
                                        // anything is launched.
                                        if (!clientImpl.m) {
                                            billingResult = p_2.h;
                                            break failed;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType != 0) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    if (hasSerializedDocid) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                    }
                                    int hasPackageName;
                                    if (!TextUtils.isEmpty(firstSku.d())) {
                                        bundle.putString("skuPackageName", firstSku.d());
                                        hasPackageName = 1;
                                    } else {
                                        hasPackageName = 0;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // The first SKU travels as the main item. The remaining ones
                                    // are sent as two parallel lists, and index k refers to
                                    // skuList entry k+1.
                                    if (skuList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                        for (int idx = 1; idx < skuList.size(); idx++) {
                                            additionalSkus.add(((SkuDetails) skuList.get(idx)).b());
                                            additionalSkuTypes.add(((SkuDetails) skuList.get(idx)).c());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                    // The proxy package comes from the extras of the intent that
                                    // started the activity. A package that is not installed is
                                    // reported as the text "package not found" and does not stop
                                    // the launch.
                                    if (!TextUtils.isEmpty(subscriptionActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = subscriptionActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e1) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    int apiVersion;
                                    // Picks the highest level the flags allow: 15 needs
                                    // clientImpl.n and a package name, then 9 if clientImpl.k,
                                    // else 7 or 6 by flowParams.g. With g false here, the fallback
                                    // is 6.
                                    if (clientImpl.n && hasPackageName != 0) {
                                        apiVersion = 15;
                                    } else if (clientImpl.k) {
                                        apiVersion = 9;
                                    } else {
                                        apiVersion = flowParams.g ? 7 : 6;
                                    }
                                    b0 buyIntentTask = new b0(clientImpl, apiVersion, firstSku, skuType, flowParams, bundle);
                                    handler = clientImpl.c;
                                    callable = buyIntentTask;
                                } else {
                                    v legacyBuyIntentTask = new v(clientImpl, firstSku, skuType);
                                    handler = clientImpl.c;
                                    callable = legacyBuyIntentTask;
                                }
                                // Both the task and the wait are limited to 5000 ms.
                                Future future = clientImpl.h(callable, 5000L, null, handler);
                                try {
                                    Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = f.g.b.c.d.e.a.a(bundle, "BillingClient");
                                    f.g.b.c.d.e.a.d(bundle, "BillingClient");
                                    // A non-zero code is reported once, carrying that code, and
                                    // the purchase screen is not opened.
                                    if (responseCode != 0) {
                                        // The capacity 52 is the 41-character prefix plus 11
                                        // characters, enough for any int including its sign.
                                        f.g.b.c.d.e.a.f("BillingClient",
                                                new StringBuilder(52)
                                                .append("Unable to buy item, Error response code: ").append(responseCode)
                                                .toString());
                                        billingResult = new f.a.a.a.f_2();
                                        billingResult.a = responseCode;
                                        clientImpl.f(billingResult);
                                        break launched;
                                    }
                                    Intent intent = new Intent(subscriptionActivity, ProxyBillingActivity.class);
                                    // The PendingIntent is passed through unchanged, and
                                    // ProxyBillingActivity is expected to fire it.
                                    intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                    subscriptionActivity.startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    // The capacity 68 is the 50 plus 18 fixed characters around
                                    // the SKU names. The exception branch below is one character
                                    // longer, hence 69.
                                    int length2 = String.valueOf(skuNames).length();
                                    f.g.b.c.d.e.a.f("BillingClient",
                                            new StringBuilder(length2 + 68)
                                            .append("Time out while launching billing flow: ; for sku: ").append(skuNames)
                                            .append("; try to reconnect").toString());
                                    billingResult = p_2.m;
                                    break failed;
                                } catch (Exception e) {
                                    int length2 = String.valueOf(skuNames).length();
                                    f.g.b.c.d.e.a.f("BillingClient",
                                            new StringBuilder(length2 + 69)
                                            .append("Exception while launching billing flow: ; for sku: ").append(skuNames)
                                            .append("; try to reconnect").toString());
                                    // Any other failure gives the same p_2.l result as the case
                                    // where clientImpl.d() is false.
                                    break disconnected;
                                }
                                // After a successful start, p_2.k is kept but not reported.
                                billingResult = p_2.k;
                                break launched;
                            }
                        }
                        billingResult = p_2.l;
                    }
                    clientImpl.f(billingResult);
                }
                j_2.d(billingResult, "billingClient.launchBillingFlow(\n            activity,\n            flowParams\n        )");
            }
        }
    }
}
