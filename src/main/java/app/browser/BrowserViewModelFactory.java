/*
 * Builds a new BrowserViewModel on each get call and fills its inherited context, repository and
 * scheduler fields from three injected providers.
 */
package app.browser;

import android.content.Context;

import app.repository.AppRepository;
import app.rx.AppSchedulerProvider;

import javax.inject.Provider;

public final class BrowserViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<AppSchedulerProvider> schedulerProvider;

    public BrowserViewModelFactory(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<AppSchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        Provider<Context> context = this.contextProvider;
        Provider<AppRepository> repository = this.repositoryProvider;
        Provider<AppSchedulerProvider> scheduler = this.schedulerProvider;
        // The fields are assigned after construction because BrowserViewModel takes no constructor
        // arguments.
        BrowserViewModel browserViewModel = new BrowserViewModel();
        // Every call queries each provider again, so whether instances are shared depends on those
        // providers.
        browserViewModel.context = context.get();
        browserViewModel.repository = repository.get();
        browserViewModel.schedulerProvider = scheduler.get();
        return browserViewModel;
    }
}
