// Stand-in for the maker's framework class com.fxc.foxcode_framework.billing.utils.BillingPref (not served):
// the premium flag, kept in the app's SharedPreferences through Kotpref's context. One flag under the
// names its callers read (isPremium, isSubscriptionEnabled, isNonAds).
package com.fxc.foxcode_framework.billing.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.chibatching.kotpref.KotprefModel;

public final class BillingPref extends KotprefModel {
    public static final BillingPref INSTANCE = new BillingPref();
    public static final BillingPref Companion = INSTANCE;

    private static final String KEY_PREMIUM = "premium";

    private BillingPref() {
    }

    public static BillingPref get() {
        return INSTANCE;
    }

    @Override
    public String getKotprefName() {
        return "billing_pref";
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(getKotprefName(), Context.MODE_PRIVATE);
    }

    public boolean isPremium() {
        return prefs().getBoolean(KEY_PREMIUM, false);
    }

    public boolean isSubscriptionEnabled() {
        return isPremium();
    }

    public boolean isNonAds() {
        return isPremium();
    }

    public void setPremium(boolean premium) {
        prefs().edit().putBoolean(KEY_PREMIUM, premium).apply();
    }
}
