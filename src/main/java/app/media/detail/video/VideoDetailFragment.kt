package app.media.detail.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.media.ui.listeners.MediaViewModel
import app.ui.binding.VideoBinding
import app.ui.prompt.ProgressDialogHelper
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R
import e.u.a
import f.g.b.b.d1
import f.g.b.b.n2
import f.g.b.b.p1
import f.g.b.b.z2.k_2

class VideoDetailFragment : BaseFragment<VideoBinding, MediaViewModel>() {

    companion object {
        /**
         * Reused as the zero margin for the left, top and right sides below.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated with no parent, so the container is never used and the root's XML layout params are
     * not applied.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        VideoBinding.inflate(inflater, null, false)

    override fun getViewModelClass(): Class<MediaViewModel> = MediaViewModel::class.java

    /**
     * Without the video key argument or a binding, no player is created, so onPause and onResume
     * do nothing.
     */
    override fun setupObservers() {
        //get the arguments passed to the fragment
        arguments?.getString("com.fx.dual.messenger.ui.storage.media.detail.video.detail.VIDEO_KEY")?.let { uri ->

            binding?.run {

                playerView.apply {

                    // Holds the screen awake only while this view is visible in a window.
                    keepScreenOn = true

                    controllerAutoShow = false

                    findViewById<ConstraintLayout>(R.id.clController).apply {

                        val navigationBarHeight = ProgressDialogHelper
                            .getNavigationBarHeight(requireContext())

                        // The bottom margin adds the navigation bar height to the value of
                        // a.l(56), keeping the controller above the bar.
                        val margin = navigationBarHeight + a.l(56)

                        //check if layout params are of MarginLayout
                        if (layoutParams is ViewGroup.MarginLayoutParams) {

                            //apply the bottom margin to the existing layout params
                            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                DEFAULT_INDEX,
                                DEFAULT_INDEX,
                                DEFAULT_INDEX,
                                margin
                            )

                            //requests a layout
                            requestLayout()
                        }
                    }

                    //sets the controller visibility listener
                    setControllerVisibilityListener(
                        VideoControllerVisibilityListener(
                            this@VideoDetailFragment
                        )
                    )

                    //instance of the ExoPlayer
                    player = d1(context).run {

                        //the builder may only be used once
                        k_2.n(!r)
                        // r is set only after the k_2.n(!r) check passes, marking this builder as
                        // used.
                        r = true
                        n2(this)
                    }.apply {
                        //sets the play state
                        w(true)

                        //create a media item using the uri
                        p1.b(uri).let { videoItem ->
                            //set the media item to be played
                            r(listOf(videoItem), true)

                            //prepare it
                            e()
                        }

                        //start playing it
                        w(true)
                    }
                }
            }
        }
    }

    /**
     * Mirrors onResume except for the argument to w; a null binding or player skips both calls.
     */
    override fun onPause() {
        super.onPause()
        binding?.run {
            playerView.player?.run {
                w(false)
                A()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            playerView.player?.run {
                w(true)
                A()
            }
        }
    }
}
