/*
 * Activity-result callback that reloads the media screen's list only when the launched screen
 * finishes with RESULT_OK. A cancelled or any other result leaves the current list unchanged.
 */
package app.media.ui.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

public final class ResultCodeCallback implements ActivityResultCallback {

    public final MediaActivity activity;

    public ResultCodeCallback(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.loadMedia();
        }
    }
}
