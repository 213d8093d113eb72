package app.album.listeners;

import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

public final class AlbumRefreshCallback implements e.a.e.b {
    public final AlbumActivity activity;

    /**
     * Ignores its argument and reloads the album list; does nothing while the activity's view
     * model is still null.
     */
    @Override // e.a.e.b
    public final void a(Object obj) {
        AlbumViewModel viewModel = (AlbumViewModel) this.activity.viewModel;
        if (viewModel != null) {
            viewModel.reloadAlbums();
        }
    }

    public AlbumRefreshCallback(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
