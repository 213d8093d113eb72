/*
 * Injection factory that keeps three providers and, on demand, assembles a SplashViewModel by
 * assigning its fields rather than through its constructor.
 */
package app.splash;

import android.content.Context;

import javax.inject.Provider;

import app.rx.AppSchedulerProvider;
import app.repository.AppRepository;

/**
 * builds a new SplashViewModel on every get(), filling context, repository and schedulerProvider from
 * the injected providers.
 */
public final class SplashViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppSchedulerProvider> schedulerProvider;
    public final Provider<AppRepository> repositoryProvider;

    /**
     * argument order is context, repository, scheduler provider, which differs from the field
     * order; callers must follow the parameters.
     */
    public SplashViewModelFactory(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // The no-argument constructor runs before any field is set, so it must not rely on
        // context, repository or schedulerProvider.
        SplashViewModel viewModel = new SplashViewModel();
        // Each provider is asked on every get(), so scoped providers hand back shared objects and
        // unscoped ones hand back new objects.
        viewModel.context = contextProvider.get();
        viewModel.repository = repositoryProvider.get();
        viewModel.schedulerProvider = schedulerProvider.get();
        return viewModel;
    }
}
