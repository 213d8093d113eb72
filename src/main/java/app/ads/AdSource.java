/*
 * Base type for an ad source identified by its ad unit id.
 */
package app.ads;

public abstract class AdSource {
    public abstract String getAdUnitId();
}
