package app.main;

import android.content.Context;

import app.repository.AppRepository;
import app.event.state.EmptyState;

/**
 * Every get builds a new AccountViewModel and pulls fresh values from all three providers.
 */
public final class AccountViewModelFactory implements j.a.a {
    public final j.a.a<Context> contextProvider;

    public final j.a.a<EmptyState> repositoryProvider;

    public final j.a.a<AppRepository> cacheProvider;

    @Override
    public Object get() {
        j.a.a<Context> contextSource = this.contextProvider;
        j.a.a<AppRepository> repositorySource = this.cacheProvider;
        j.a.a<EmptyState> stateSource = this.repositoryProvider;
        AccountViewModel accountViewModel = new AccountViewModel();
        accountViewModel.context = contextSource.get();
        accountViewModel.repository = repositorySource.get();
        // repositoryProvider supplies the EmptyState that becomes schedulerProvider. cacheProvider
        // supplies the repository.
        accountViewModel.schedulerProvider = stateSource.get();
        return accountViewModel;
    }

    /**
     * The argument order is context, repository, state, which differs from the field names.
     */
    public AccountViewModelFactory(j.a.a<Context> contextSource, j.a.a<AppRepository> repositorySource, j.a.a<EmptyState> stateSource) {
        this.contextProvider = contextSource;
        this.cacheProvider = repositorySource;
        this.repositoryProvider = stateSource;
    }
}
