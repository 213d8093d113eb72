/*
 * Provider that builds a new ViewModelFactory on each get. The class-to-provider map is fetched
 * from the given provider at that call, not at construction.
 */
package app.media.util;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorProvider;

    public ViewModelFactoryProvider(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorProvider) {
        this.creatorProvider = creatorProvider;
    }

    @Override
    public Object get() {
        return new ViewModelFactory(this.creatorProvider.get());
    }
}
