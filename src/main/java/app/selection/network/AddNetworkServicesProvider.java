/*
 * Dependency-injection factory for the add-network screen's view model. Each get call builds a new
 * AddNetworkServices and asks every one of its four providers for a value.
 */
package app.selection.network;

import android.content.Context;

import app.repository.AppRepository;
import app.rx.AppSchedulerProvider;
import app.media.util.MediaFileManager;

import javax.inject.Provider;

/**
 * Builds AddNetworkServices from the injected context, repository and AppSchedulerProvider. The AppSchedulerProvider
 * fills the schedulerProvider field.
 */
public final class AddNetworkServicesProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppRepository> repositoryProvider;
    public final Provider<MediaFileManager> fileManagerProvider;
    public final Provider<AppSchedulerProvider> schedulerProvider;

    /**
     * The parameters put the scheduler provider before the file manager provider, unlike the field
     * order, so callers must pass them in this order.
     */
    public AddNetworkServicesProvider(Provider<Context> contextProvider, Provider<AppRepository> repositoryProvider, Provider<AppSchedulerProvider> schedulerProvider, Provider<MediaFileManager> fileManagerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.fileManagerProvider = fileManagerProvider;
    }

    @Override
    public Object get() {
        AddNetworkServices addNetworkServices = new AddNetworkServices();
        // Fields are set after construction, so nothing run by the constructor sees them.
        addNetworkServices.context = this.contextProvider.get();
        addNetworkServices.repository = this.repositoryProvider.get();
        addNetworkServices.schedulerProvider = this.schedulerProvider.get();
        MediaFileManager mediaFileManager = this.fileManagerProvider.get();
        return addNetworkServices;
    }
}
