/*
 * Mirrors the video controller's visibility onto the host activity's option and toolbar rows, so
 * all three show and hide together.
 */
package app.media.detail.video

import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity
import com.google.android.exoplayer2.ui.PlayerControlView

internal class VideoControllerVisibilityListener(private val fragment: VideoDetailFragment) :
    PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        (fragment.activity as MediaDetailActivity).binding?.let {
            it.rlOption.visibility = visibility
            it.rlToolbar.visibility = visibility
        }
    }
}
