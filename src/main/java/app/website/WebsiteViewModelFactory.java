/*
 * Keeps three providers and is asked through get(); each call wires a new view model, so two calls
 * never return the same instance.
 */
package app.website;

import android.content.Context;

import app.base.BaseViewModel;
import app.repository.AppRepository;
import app.rx.AppSchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a new WebsiteViewModel on every get(), filling its context, repository and
 * schedulerProvider from the injected providers.
 */
public final class WebsiteViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<AppSchedulerProvider> schedulerProvider;

    @Override
    public Object get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<AppRepository> repositoryProvider = this.repositoryProvider;
        Provider<AppSchedulerProvider> schedulerProvider = this.schedulerProvider;
        // Typed as BaseViewModel because the three assigned fields belong to the base class;
        // WebsiteViewModel's constructor has already run, so it cannot see them.
        BaseViewModel viewModel = new WebsiteViewModel();
        viewModel.context = contextProvider.get();
        viewModel.repository = repositoryProvider.get();
        // The scheduler provider here is an AppSchedulerProvider, not the SchedulerProvider type
        // the password factory uses.
        viewModel.schedulerProvider = schedulerProvider.get();
        return viewModel;
    }

    public WebsiteViewModelFactory(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
