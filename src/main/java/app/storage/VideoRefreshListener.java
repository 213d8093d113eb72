/*
 * Result callback tied to a StorageActivity; the result object is never examined, and each
 * delivery reloads video items through the activity's StorageViewModel.
 */
package app.storage;

import androidx.activity.result.ActivityResultCallback;

import com.fx.dual.messenger.data.model.MediaType;
import com.fx.dual.messenger.ui.storage.StorageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * result callback that reloads the video items from the repository on any result, cancelled
 * included.
 */
public final class VideoRefreshListener implements ActivityResultCallback {
    public final StorageActivity activity;

    public VideoRefreshListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        StorageActivity storageActivity = this.activity;
        // Throws if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(storageActivity, "this$0");
        StorageViewModel storageViewModel = storageActivity.viewModel;
        // with no view model yet, the result is dropped.
        if (storageViewModel != null) {
            // The repository is queried synchronously on the callback's thread, and the full list
            // replaces whatever mediaItems held before.
            storageViewModel.mediaItems.setValue(storageViewModel.getRepository().getMediaByType(MediaType.VIDEO.getValue()));
        }
    }
}
