/*
 * Exposes an ad source and a loaded flag; AdsManager.show checks that flag.
 */
package app.ads;

public interface AdHolder {
    AdSource getAd();

    boolean isLoaded();
}
