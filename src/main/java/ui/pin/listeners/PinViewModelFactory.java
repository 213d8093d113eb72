/*
 * Provider that builds a PinViewModel on each get. It fills the model's context, repository and
 * scheduler fields from three injected providers, and it asks each of those providers again on
 * every call.
 */
package ui.pin.listeners;

import android.content.Context;

import app.base.BaseViewModel;
import app.rx.AppSchedulerProvider;
import app.repository.AppRepository;

public final class PinViewModelFactory implements javax.inject.Provider {
    /**
     * This field is declared first but is set from the constructor's third argument, so field
     * order does not follow parameter order.
     */
    public final javax.inject.Provider<AppSchedulerProvider> schedulerProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppRepository> repositoryProvider;

    public PinViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppRepository> repositoryProvider, javax.inject.Provider<AppSchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Every get() builds a new PinViewModel. The third provider's value is stored in
        // schedulerProvider, so the order of the constructor arguments matters.
        BaseViewModel viewModel = new PinViewModel();
        viewModel.context = this.contextProvider.get();
        viewModel.repository = this.repositoryProvider.get();
        viewModel.schedulerProvider = this.schedulerProvider.get();
        // Through the raw Provider type, get returns Object, so callers must cast the result to
        // PinViewModel.
        return viewModel;
    }
}
