package app.browser;

import android.content.Context;

import app.repository.AppRepository;
import app.rx.AppSchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a fresh BrowserViewModel on every get() call and sets its dependencies field by field.
 */
public final class BrowserViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<AppSchedulerProvider> prefsProvider;

    public BrowserViewModelFactory(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<AppSchedulerProvider> prefsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        Provider<Context> context = this.contextProvider;
        Provider<AppRepository> repository = this.repositoryProvider;
        Provider<AppSchedulerProvider> prefs = this.prefsProvider;
        BrowserViewModel browserViewModel = new BrowserViewModel();
        browserViewModel.context = context.get();
        browserViewModel.repository = repository.get();
        // The AppSchedulerProvider from prefsProvider goes into the schedulerProvider field.
        browserViewModel.schedulerProvider = prefs.get();
        return browserViewModel;
    }
}
