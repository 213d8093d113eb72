package app.chooser;

import android.content.Context;

import app.repository.AppRepository;
import app.rx.AppSchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a NetworkListViewModel, filling its context, repository and scheduler fields from the
 * injected providers.
 */
public final class NetworkListViewModelProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> databaseProvider;
    public final Provider<AppSchedulerProvider> storageProvider;

    public NetworkListViewModelProvider(Provider<Context> contextProvider, Provider<AppRepository> databaseProvider, Provider<AppSchedulerProvider> storageProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        NetworkListViewModel networkListViewModel = new NetworkListViewModel();
        networkListViewModel.context = this.contextProvider.get();
        networkListViewModel.repository = this.databaseProvider.get();
        // The AppSchedulerProvider provider fills the schedulerProvider field.
        networkListViewModel.schedulerProvider = this.storageProvider.get();
        return networkListViewModel;
    }
}
