package app.chooser;

import android.content.Context;

import app.repository.AppRepository;
import app.event.state.EmptyState;

import javax.inject.Provider;

/**
 * Builds a NetworkListViewModel, filling its context, repository and scheduler fields from the
 * injected providers.
 */
public final class NetworkListViewModelProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<EmptyState> schedulerProvider;

    public NetworkListViewModelProvider(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<EmptyState> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        NetworkListViewModel networkListViewModel = new NetworkListViewModel();
        networkListViewModel.context = this.contextProvider.get();
        networkListViewModel.repository = this.repositoryProvider.get();
        // The EmptyState provider fills the schedulerProvider field.
        networkListViewModel.schedulerProvider = this.schedulerProvider.get();
        return networkListViewModel;
    }
}
