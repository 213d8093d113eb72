/*
 * Tap handler that closes the options panel. It forces optionsVisible to false before calling
 * toggleOptions, so the result does not depend on the flag's earlier value, unlike the toggle
 * listener, which flips it.
 */
package app.media.ui.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

public final class CancelSelectClickListener implements View.OnClickListener {

    public final MediaActivity activity;

    public CancelSelectClickListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.optionsVisible = false;
        activity.toggleOptions();
    }
}
