package app.website;

import android.content.Context;

import app.base.BaseViewModel;
import app.rx.AppSchedulerProvider;
import app.repository.AppRepository;

import javax.inject.Provider;

/**
 * Builds a new AccountListAdapter on every get(). The context comes from contextProvider,
 * repository from cacheProvider, and schedulerProvider from repositoryProvider, which supplies
 * AppSchedulerProvider.
 */
public final class AccountListAdapterFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> cacheProvider;
    public final Provider<AppSchedulerProvider> repositoryProvider;

    @Override // j.a.Provider
    public Object get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<AppRepository> cacheProvider = this.cacheProvider;
        Provider<AppSchedulerProvider> repositoryProvider = this.repositoryProvider;
        BaseViewModel viewModel = new AccountListAdapter();
        viewModel.context = contextProvider.get();
        viewModel.repository = cacheProvider.get();
        viewModel.schedulerProvider = repositoryProvider.get();
        return viewModel;
    }

    public AccountListAdapterFactory(Provider<Context> contextProvider, Provider<AppRepository> cacheProvider, Provider<AppSchedulerProvider> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
