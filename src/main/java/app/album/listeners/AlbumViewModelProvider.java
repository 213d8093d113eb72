/*
 * Builds a new AlbumViewModel each time get is called. Its context, repository, scheduler provider
 * and file manager come from four injected providers. The view model is constructed with no
 * arguments and its fields are set afterwards, so none of them is available inside
 * AlbumViewModel's constructor. Each get call pulls fresh values from the providers, so whether
 * two view models share a repository depends on how those providers are scoped.
 */
package app.album.listeners;

import android.content.Context;

import app.rx.AppSchedulerProvider;
import app.media.util.MediaFileManager;
import app.repository.AppRepository;

public final class AlbumViewModelProvider implements javax.inject.Provider<AlbumViewModel> {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppRepository> repositoryProvider;
    public final javax.inject.Provider<AppSchedulerProvider> schedulerProvider;
    public final javax.inject.Provider<MediaFileManager> fileUtilsProvider;

    public AlbumViewModelProvider(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppRepository> repositoryProvider, javax.inject.Provider<AppSchedulerProvider> schedulerProvider, javax.inject.Provider<MediaFileManager> fileUtilsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.fileUtilsProvider = fileUtilsProvider;
    }
    @Override
    public final AlbumViewModel get() {
        javax.inject.Provider<Context> contextProvider = this.contextProvider;
        javax.inject.Provider<AppRepository> repositoryProvider = this.repositoryProvider;
        javax.inject.Provider<AppSchedulerProvider> schedulerProvider = this.schedulerProvider;
        javax.inject.Provider<MediaFileManager> fileUtilsProvider = this.fileUtilsProvider;
        AlbumViewModel albumViewModel = new AlbumViewModel();
        albumViewModel.context = contextProvider.get();
        albumViewModel.repository = repositoryProvider.get();
        albumViewModel.schedulerProvider = schedulerProvider.get();
        // fileUtils is the file manager that DeleteSelectedAlbumsAction uses to find each album's
        // folder.
        albumViewModel.fileUtils = fileUtilsProvider.get();
        return albumViewModel;
    }
}
