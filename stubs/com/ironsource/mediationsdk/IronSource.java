// Stand-in for the IronSource mediation SDK's entry point (com.ironsource.mediationsdk.IronSource, not served):
// it keeps the app key and listener it is given, but no network is asked and no ad ever fills.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    private static String appKey;
    private static InterstitialListener interstitialListener;

    private IronSource() {
    }

    /**
     * The activity is ignored and the key only stored, whereas IronSource starts its SDK
     * initialization here.
     */
    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** No interstitial fills here, so the listener hears nothing. */
    public static void loadInterstitial() {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** No banner fills here: the layout stays empty. */
    public static void loadBanner(IronSourceBannerLayout banner) {
    }
}
