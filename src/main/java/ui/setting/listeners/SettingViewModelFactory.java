/*
 * Provider that builds a SettingViewModel on each get. It fills the model's context, repository
 * and scheduler fields from three injected providers, and it queries each of them again on every
 * call.
 */
package ui.setting.listeners;

import android.content.Context;

import app.base.BaseViewModel;
import app.rx.AppSchedulerProvider;
import app.repository.AppRepository;

public final class SettingViewModelFactory implements javax.inject.Provider {
    /**
     * This field is declared first yet is assigned from the constructor's third argument, so field
     * order does not follow parameter order.
     */
    public final javax.inject.Provider<AppSchedulerProvider> schedulerProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppRepository> repositoryProvider;

    public SettingViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppRepository> repositoryProvider, javax.inject.Provider<AppSchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Every get() builds a new SettingViewModel. The third provider's value is stored in
        // schedulerProvider, so the order of the constructor arguments matters.
        BaseViewModel viewModel = new SettingViewModel();
        viewModel.context = this.contextProvider.get();
        viewModel.repository = this.repositoryProvider.get();
        viewModel.schedulerProvider = this.schedulerProvider.get();
        // Through the raw Provider type, get returns Object, so callers must cast the result to
        // SettingViewModel.
        return viewModel;
    }
}
