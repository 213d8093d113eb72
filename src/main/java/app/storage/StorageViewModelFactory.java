package app.storage;

import android.content.Context;

import javax.inject.Provider;

import app.rx.AppSchedulerProvider;
import app.repository.AppRepository;

/**
 * builds a new StorageViewModel on every get(), filling context, repository and schedulerProvider
 * from the injected providers.
 */
public final class StorageViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppSchedulerProvider> prefsProvider;
    public final Provider<AppRepository> repositoryProvider;

    /**
     * argument order is context, repository, prefs, which differs from the field order; callers
     * must follow the parameters.
     */
    public StorageViewModelFactory(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<AppSchedulerProvider> prefsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<AppRepository> repositoryProvider = this.repositoryProvider;
        Provider<AppSchedulerProvider> prefsProvider = this.prefsProvider;
        StorageViewModel storageViewModel = new StorageViewModel();
        storageViewModel.context = contextProvider.get();
        storageViewModel.repository = repositoryProvider.get();
        // the AppSchedulerProvider from prefsProvider is what gets stored as schedulerProvider.
        storageViewModel.schedulerProvider = prefsProvider.get();
        return storageViewModel;
    }
}
