package app.chooser;

import android.content.Context;

import app.repository.AppRepository;
import app.event.state.EmptyState;

import javax.inject.Provider;

/**
 * Builds a NetworkListViewModel, filling its context, repository and scheduler fields from the
 * injected providers.
 */
public final class NetworkListViewModelProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> databaseProvider;
    public final Provider<EmptyState> storageProvider;

    public NetworkListViewModelProvider(Provider<Context> contextProvider, Provider<AppRepository> databaseProvider, Provider<EmptyState> storageProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        NetworkListViewModel networkListViewModel = new NetworkListViewModel();
        networkListViewModel.context = this.contextProvider.get();
        networkListViewModel.repository = this.databaseProvider.get();
        // The EmptyState provider fills the schedulerProvider field.
        networkListViewModel.schedulerProvider = this.storageProvider.get();
        return networkListViewModel;
    }
}
