package app.album.listeners;

import android.content.Context;

import app.event.state.EmptyState;
import app.media.util.MediaFileManager;
import app.repository.AppRepository;

/**
 * Builds a new AlbumViewModel on every get call; it is not cached here.
 */
public final class AlbumViewModelProvider implements j.a.a<AlbumViewModel> {
    public final j.a.a<Context> contextProvider;
    public final j.a.a<AppRepository> databaseProvider;
    public final j.a.a<EmptyState> settingsProvider;
    public final j.a.a<MediaFileManager> fileUtilsProvider;

    public AlbumViewModelProvider(j.a.a<Context> contextProvider, j.a.a<AppRepository> databaseProvider, j.a.a<EmptyState> settingsProvider, j.a.a<MediaFileManager> fileUtilsProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
        this.fileUtilsProvider = fileUtilsProvider;
    }
    @Override
    public final AlbumViewModel get() {
        j.a.a<Context> contextProvider = this.contextProvider;
        j.a.a<AppRepository> databaseProvider = this.databaseProvider;
        j.a.a<EmptyState> settingsProvider = this.settingsProvider;
        j.a.a<MediaFileManager> fileUtilsProvider = this.fileUtilsProvider;
        // Fields are set after construction, so the constructor cannot use context, repository or
        // fileUtils.
        AlbumViewModel albumViewModel = new AlbumViewModel();
        // Each provider is queried once per get, so whether instances are shared across view
        // models depends on the providers.
        albumViewModel.context = contextProvider.get();
        albumViewModel.repository = databaseProvider.get();
        albumViewModel.schedulerProvider = settingsProvider.get();
        albumViewModel.fileUtils = fileUtilsProvider.get();
        return albumViewModel;
    }
}
