/*
 * Receives IronSource interstitial events on behalf of the ad manager; of the two callbacks here,
 * only the close event does any work.
 */
package app.ads.mediation.manager;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.ads.AdsManager;

/**
 * IronSource interstitial callbacks of the ad manager: a closed interstitial is replaced by a new load.
 */
public final class AdsInterstitialListener implements InterstitialListener {
    public final AdsManager adsManager;

    public AdsInterstitialListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdClosed() {
        // The SDK reports that this new load has finished through onInterstitialAdReady.
        IronSource.loadInterstitial();
    }
}
