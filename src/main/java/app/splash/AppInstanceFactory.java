package app.splash;

import android.content.Context;

import javax.inject.Provider;

import app.rx.AppSchedulerProvider;
import app.repository.AppRepository;

/**
 * builds a new AppInstance on every get(), filling context, repository and schedulerProvider from
 * the injected providers.
 */
public final class AppInstanceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppSchedulerProvider> prefsProvider;
    public final Provider<AppRepository> repositoryProvider;

    /**
     * argument order is context, repository, prefs, which differs from the field order; callers
     * must follow the parameters.
     */
    public AppInstanceFactory(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<AppSchedulerProvider> prefsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<AppRepository> repositoryProvider = this.repositoryProvider;
        Provider<AppSchedulerProvider> prefsProvider = this.prefsProvider;
        AppInstance appInstance = new AppInstance();
        appInstance.context = contextProvider.get();
        appInstance.repository = repositoryProvider.get();
        // the AppSchedulerProvider from prefsProvider is what gets stored as schedulerProvider.
        appInstance.schedulerProvider = prefsProvider.get();
        return appInstance;
    }
}
