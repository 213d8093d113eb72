/*
 * Runnable that finishes an image pick on the media screen: it hands the picked list to the view
 * model's saveMedias and closes the progress dialog.
 */
package app.media.ui.listeners;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import app.ui.prompt.ProgressDialogHelper;

import java.util.List;

public final class SavePickedImagesTask implements Runnable {

    /**
     * A raw List, passed to saveMedias unchanged.
     */
    public final List result;
    public final MediaActivity activity;

    public SavePickedImagesTask(List result, MediaActivity activity) {
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Saves the result only if it is non-empty and a view model exists. The progress dialog is
        // hidden in every case, including an empty result.
        if (!result.isEmpty()) {
            MediaViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                // activity.album is read when run() executes, not when the task is built.
                viewModel.saveMedias(result, activity.album);
            }
        }
        ProgressDialogHelper.dismissProgress(activity);
    }
}
