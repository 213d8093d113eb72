package app.media.detail.video

import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity
import f.g.b.b.g3.m_2

internal class VideoControllerVisibilityListener(private val fragment: VideoDetailFragment) :
    m_2.e_2 {
    /**
     * Both overlay layouts follow the controller's visibility; a null pager binding skips the
     * update.
     */
    override fun k(visibility: Int) {
        (fragment.activity as MediaDetailActivity).pagerBinding?.let {
            it.relativeOne.visibility = visibility
            it.relativeTwo.visibility = visibility
        }
    }
}
