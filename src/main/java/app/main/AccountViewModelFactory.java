/*
 * Builds AccountViewModel instances for injection, wiring each new instance with a context, a
 * repository and a scheduler provider taken from the three injected providers.
 */
package app.main;

import android.content.Context;

import app.repository.AppRepository;
import app.rx.AppSchedulerProvider;

public final class AccountViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<AppSchedulerProvider> schedulerProvider;

    public final javax.inject.Provider<AppRepository> repositoryProvider;

    /**
     * Each call creates a new view model and asks every provider again, so two calls never share
     * an instance; the values go straight onto fields inherited from BaseViewModel.
     */
    @Override
    public Object get() {
        javax.inject.Provider<Context> contextSource = this.contextProvider;
        javax.inject.Provider<AppRepository> repositorySource = this.repositoryProvider;
        javax.inject.Provider<AppSchedulerProvider> schedulerSource = this.schedulerProvider;
        AccountViewModel accountViewModel = new AccountViewModel();
        accountViewModel.context = contextSource.get();
        accountViewModel.repository = repositorySource.get();
        accountViewModel.schedulerProvider = schedulerSource.get();
        return accountViewModel;
    }

    /**
     * Arguments arrive as context, repository, scheduler, an order that differs from the field
     * declarations.
     */
    public AccountViewModelFactory(javax.inject.Provider<Context> contextSource, javax.inject.Provider<AppRepository> repositorySource, javax.inject.Provider<AppSchedulerProvider> schedulerSource) {
        this.contextProvider = contextSource;
        this.repositoryProvider = repositorySource;
        this.schedulerProvider = schedulerSource;
    }
}
