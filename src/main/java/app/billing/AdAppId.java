/*
 * Singleton ad source whose getAdUnitId always returns the same fixed identifier string.
 */
package app.billing;

import app.ads.AdSource;

public final class AdAppId
        extends AdSource {
    public static final AdAppId INSTANCE = new AdAppId();

    @Override
    public String getAdUnitId() {
        return "ca-app-pub-0000000000000000~0000000000";
    }

}
