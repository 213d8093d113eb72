/*
 * Toggles the host MediaDetailActivity's showOptions flag on each photo click and redraws its
 * bars.
 */
package app.media.detail.photo

import android.view.View
import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity

internal class DetailToggleClickListener constructor(private val fragment: PhotoDetailFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.activity as MediaDetailActivity
        // With no binding the click does nothing; updateBars runs only after the flag flips.
        if (activity.binding != null) {
            activity.run {
                showOptions = !showOptions
                updateBars()
            }
        }
    }
}
