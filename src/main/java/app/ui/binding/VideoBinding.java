/*
 * Inflates the video detail layout and wraps its ConstraintLayout root and PlayerView for typed
 * access. inflate finds the player by ID and throws if it is missing, so a binding never holds a
 * null player.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

public final class VideoBinding implements ViewBinding {
    public final PlayerView playerView;
    public final ConstraintLayout rootLayout;

    public VideoBinding(ConstraintLayout constraintLayout, PlayerView playerView) {
        this.rootLayout = constraintLayout;
        this.playerView = playerView;
    }

    public static VideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Android returns the parent, not the inflated layout, when attachToParent is true, so the
        // later cast then needs that parent to be a ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_video_detail, parent, attachToParent);
        PlayerView playerView = view.findViewById(R.id.playerView);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.playerView)));
        }
        return new VideoBinding((ConstraintLayout) view, playerView);
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
