package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoBinding implements ViewBinding {
    public final PlayerView playerView;
    public final ConstraintLayout rootLayout;

    /**
     * Stores the PlayerView as given, and attaching a player is left to the caller.
     */
    public VideoBinding(ConstraintLayout constraintLayout, PlayerView playerView) {
        this.rootLayout = constraintLayout;
        this.playerView = playerView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
