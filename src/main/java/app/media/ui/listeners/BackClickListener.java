/*
 * Tap handler that sends any click on its view to the media screen's onBackPressed, so the button
 * acts like the system back key.
 */
package app.media.ui.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

public final class BackClickListener implements View.OnClickListener {

    public final MediaActivity activity;

    public BackClickListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
