/*
 * Reloads albums from the database whenever an activity result arrives; the result value itself is
 * ignored. Nothing happens while the activity has no view model.
 */
package app.album.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

public final class AlbumRefreshCallback implements ActivityResultCallback {
    public final AlbumActivity activity;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        AlbumViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.reloadAlbums();
        }
    }

    public AlbumRefreshCallback(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
