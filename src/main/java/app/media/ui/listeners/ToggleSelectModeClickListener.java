/*
 * Tap handler that inverts optionsVisible with XOR before calling toggleOptions. Unlike the cancel
 * listener, which forces the flag to false, each tap flips it.
 */
package app.media.ui.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

public final class ToggleSelectModeClickListener implements View.OnClickListener {

    public final MediaActivity activity;

    public ToggleSelectModeClickListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.optionsVisible ^= true;
        activity.toggleOptions();
    }
}
