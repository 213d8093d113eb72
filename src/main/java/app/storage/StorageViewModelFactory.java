/*
 * Injection provider that assembles a StorageViewModel by drawing a context, a repository and a
 * scheduler provider from three injected providers and writing them into the new model's fields.
 */
package app.storage;

import android.content.Context;

import javax.inject.Provider;

import app.rx.AppSchedulerProvider;
import app.repository.AppRepository;

public final class StorageViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppSchedulerProvider> schedulerProvider;
    public final Provider<AppRepository> repositoryProvider;

    /**
     * argument order is context, repository, scheduler, which differs from the field order; callers
     * must follow the parameters.
     */
    public StorageViewModelFactory(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<AppRepository> repositoryProvider = this.repositoryProvider;
        Provider<AppSchedulerProvider> schedulerProvider = this.schedulerProvider;
        // Every get call makes a new model and queries each provider once, so models share objects
        // only if a provider hands back the same instance.
        StorageViewModel storageViewModel = new StorageViewModel();
        // If any provider throws, the partly filled model is dropped and the exception reaches the
        // caller.
        storageViewModel.context = contextProvider.get();
        storageViewModel.repository = repositoryProvider.get();
        storageViewModel.schedulerProvider = schedulerProvider.get();
        return storageViewModel;
    }
}
