package ui.pin.listeners;

import android.content.Context;

import app.base.BaseViewModel;
import app.event.state.EmptyState;
import app.repository.AppRepository;

public final class PinComponentProvider implements j.a.a {
    public final j.a.a<EmptyState> analyticsProvider;
    public final j.a.a<Context> contextProvider;
    public final j.a.a<AppRepository> repositoryProvider;

    public PinComponentProvider(j.a.a<Context> contextProvider, j.a.a<AppRepository> repositoryProvider, j.a.a<EmptyState> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Every get() builds a new PinComponent. The third provider's value is stored in
        // schedulerProvider, so the order of the constructor arguments matters.
        BaseViewModel viewModel = new PinComponent();
        viewModel.context = this.contextProvider.get();
        viewModel.repository = this.repositoryProvider.get();
        viewModel.schedulerProvider = this.analyticsProvider.get();
        return viewModel;
    }
}
