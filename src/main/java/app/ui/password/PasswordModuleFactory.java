package app.ui.password;

import android.content.Context;

import app.repository.AppRepository;
import app.rx.SchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a new PasswordModule on every get() and fills its fields from the three providers.
 */
public final class PasswordModuleFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> repositoryProvider;
    /**
     * storageProvider supplies the SchedulerProvider that is assigned to schedulerProvider.
     */
    public final Provider<SchedulerProvider> storageProvider;

    public PasswordModuleFactory(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<SchedulerProvider> storageProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<AppRepository> repositoryProvider = this.repositoryProvider;
        Provider<SchedulerProvider> storageProvider = this.storageProvider;
        PasswordModule passwordModule = new PasswordModule();
        // The providers are queried on each call, so whether these objects are shared between
        // modules depends on the providers.
        passwordModule.context = contextProvider.get();
        passwordModule.repository = repositoryProvider.get();
        passwordModule.schedulerProvider = storageProvider.get();
        return passwordModule;
    }
}
