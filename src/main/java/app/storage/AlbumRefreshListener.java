/*
 * Result callback that reloads albums whenever a launched screen returns, ignoring the result
 * itself; it does nothing until the activity's view model is set.
 */
package app.storage;

import androidx.activity.result.ActivityResultCallback;

import com.fx.dual.messenger.ui.storage.StorageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumRefreshListener implements ActivityResultCallback {
    public final StorageActivity activity;

    public AlbumRefreshListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        StorageActivity storageActivity = this.activity;
        Intrinsics.checkNotNullParameter(storageActivity, "this$0");
        StorageViewModel storageViewModel = storageActivity.viewModel;
        if (storageViewModel != null) {
            // loadAlbums sets the albums event, so its observers receive the refreshed list.
            storageViewModel.loadAlbums();
        }
    }
}
