/*
 * Acts as the javax.inject Provider for the PIN screen's view model. get() creates a
 * PasswordViewModel with its no-argument constructor and only then writes context, repository and
 * schedulerProvider into it.
 */
package app.ui.password;

import android.content.Context;

import app.repository.AppRepository;
import app.rx.SchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a new PasswordViewModel on every get() and fills its fields from the three providers.
 */
public final class PasswordViewModelFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Keeps the providers themselves rather than their values, so each value is fetched again on
     * every get().
     */
    public PasswordViewModelFactory(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<AppRepository> repositoryProvider = this.repositoryProvider;
        Provider<SchedulerProvider> schedulerProvider = this.schedulerProvider;
        // The constructor runs before the three fields below are set, so nothing in it can use
        // them.
        PasswordViewModel passwordViewModel = new PasswordViewModel();
        // The providers are queried on each call, so whether these objects are shared between
        // view models depends on the providers.
        passwordViewModel.context = contextProvider.get();
        passwordViewModel.repository = repositoryProvider.get();
        passwordViewModel.schedulerProvider = schedulerProvider.get();
        // Returned as Object because the raw Provider type is implemented; callers cast the
        // result.
        return passwordViewModel;
    }
}
