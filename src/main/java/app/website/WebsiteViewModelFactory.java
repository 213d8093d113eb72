package app.website;

import android.content.Context;

import app.base.BaseViewModel;
import app.event.state.EmptyState;
import app.repository.AppRepository;

import javax.inject.Provider;

/**
 * Builds a new WebsiteViewModel on every get(). The context comes from contextProvider,
 * repository from cacheProvider, and schedulerProvider from repositoryProvider, which supplies
 * EmptyState.
 */
public final class WebsiteViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> cacheProvider;
    public final Provider<EmptyState> repositoryProvider;

    @Override // j.a.Provider
    public Object get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<AppRepository> cacheProvider = this.cacheProvider;
        Provider<EmptyState> repositoryProvider = this.repositoryProvider;
        BaseViewModel viewModel = new WebsiteViewModel();
        viewModel.context = contextProvider.get();
        viewModel.repository = cacheProvider.get();
        viewModel.schedulerProvider = repositoryProvider.get();
        return viewModel;
    }

    public WebsiteViewModelFactory(Provider<Context> contextProvider, Provider<AppRepository> cacheProvider, Provider<EmptyState> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
