/*
 * Injection provider that assembles a NetworkListViewModel by field assignment. Each get call
 * creates a new instance and pulls one value from each of the context, repository and scheduler
 * providers.
 */
package app.chooser;

import android.content.Context;

import app.repository.AppRepository;
import app.rx.AppSchedulerProvider;

import javax.inject.Provider;

public final class NetworkListViewModelProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<AppSchedulerProvider> schedulerProvider;

    public NetworkListViewModelProvider(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        NetworkListViewModel networkListViewModel = new NetworkListViewModel();
        // The fields are set after the constructor has run, so any code run by the constructor
        // sees them unset.
        networkListViewModel.context = this.contextProvider.get();
        networkListViewModel.repository = this.repositoryProvider.get();
        // The AppSchedulerProvider provider fills the schedulerProvider field.
        networkListViewModel.schedulerProvider = this.schedulerProvider.get();
        return networkListViewModel;
    }
}
