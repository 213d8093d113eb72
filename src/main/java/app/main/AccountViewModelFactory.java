package app.main;

import android.content.Context;

import app.repository.AppRepository;
import app.rx.AppSchedulerProvider;

/**
 * Every get builds a new AccountViewModel and pulls fresh values from all three providers.
 */
public final class AccountViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<AppSchedulerProvider> repositoryProvider;

    public final javax.inject.Provider<AppRepository> cacheProvider;

    @Override
    public Object get() {
        javax.inject.Provider<Context> contextSource = this.contextProvider;
        javax.inject.Provider<AppRepository> repositorySource = this.cacheProvider;
        javax.inject.Provider<AppSchedulerProvider> stateSource = this.repositoryProvider;
        AccountViewModel accountViewModel = new AccountViewModel();
        accountViewModel.context = contextSource.get();
        accountViewModel.repository = repositorySource.get();
        // repositoryProvider supplies the AppSchedulerProvider that becomes schedulerProvider. cacheProvider
        // supplies the repository.
        accountViewModel.schedulerProvider = stateSource.get();
        return accountViewModel;
    }

    /**
     * The argument order is context, repository, state, which differs from the field names.
     */
    public AccountViewModelFactory(javax.inject.Provider<Context> contextSource, javax.inject.Provider<AppRepository> repositorySource, javax.inject.Provider<AppSchedulerProvider> stateSource) {
        this.contextProvider = contextSource;
        this.cacheProvider = repositorySource;
        this.repositoryProvider = stateSource;
    }
}
