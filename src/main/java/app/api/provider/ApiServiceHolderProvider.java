/*
 * Adapts an injected service provider into a provider of holders, resolving the service only when
 * get is called.
 */
package app.api.provider;

import app.network.AdsService;
import javax.inject.Provider;

// Builds an ApiServiceHolder from the injected service provider.
public final class ApiServiceHolderProvider implements Provider {
    public final Provider<AdsService> apiServiceProvider;

    public ApiServiceHolderProvider(Provider<AdsService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        // Each call creates a fresh holder, and nothing is cached here.
        return new ApiServiceHolder(apiServiceProvider.get());
    }
}
