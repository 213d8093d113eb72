package ui.setting.listeners;

import android.content.Context;

import app.base.BaseViewModel;
import app.rx.AppSchedulerProvider;
import app.repository.AppRepository;

public final class SettingComponentProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AppSchedulerProvider> analyticsProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppRepository> repositoryProvider;

    public SettingComponentProvider(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppRepository> repositoryProvider, javax.inject.Provider<AppSchedulerProvider> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Every get() builds a new SettingComponent. The third provider's value is stored in
        // schedulerProvider, so the order of the constructor arguments matters.
        BaseViewModel viewModel = new SettingComponent();
        viewModel.context = this.contextProvider.get();
        viewModel.repository = this.repositoryProvider.get();
        viewModel.schedulerProvider = this.analyticsProvider.get();
        return viewModel;
    }
}
