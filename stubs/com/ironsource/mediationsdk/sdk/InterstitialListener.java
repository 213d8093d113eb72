// Stand-in for the IronSource mediation SDK's interstitial callbacks (com.ironsource.mediationsdk.sdk.InterstitialListener,
// not served). The stand-in SDK never fills, so nothing calls these here.
package com.ironsource.mediationsdk.sdk;

/**
 * Only two of IronSource's callbacks here.
 */
public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdClosed();
}
