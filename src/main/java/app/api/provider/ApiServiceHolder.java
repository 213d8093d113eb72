/*
 * Wraps a single AdsService in an immutable holder, and the constructor rejects a null service
 * before storing it.
 */
package app.api.provider;

import app.network.AdsService;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceHolder {
    public final AdsService apiService;

    public ApiServiceHolder(AdsService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }
}
