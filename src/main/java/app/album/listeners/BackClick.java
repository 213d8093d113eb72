/*
 * Forwards a tap on the back control to the activity's onBackPressed, so it behaves like the
 * system back action.
 */
package app.album.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

public final class BackClick implements View.OnClickListener {
    public final AlbumActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClick(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
