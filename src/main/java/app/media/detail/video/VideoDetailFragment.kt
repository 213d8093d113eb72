package app.media.detail.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.media.ui.listeners.MediaViewModel
import app.ui.binding.VideoBinding
import app.ui.prompt.ProgressDialogHelper
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R
import app.util.AppUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

class VideoDetailFragment : BaseFragment<MediaViewModel, VideoBinding>() {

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

                        // The bottom margin adds the navigation bar height to 56 dp, keeping the
                        // controller above the bar.
                        val margin = navigationBarHeight + AppUtils.dpToPx(56)

                        //check if layout params are of MarginLayout
                        if (layoutParams is ViewGroup.MarginLayoutParams) {

                            //apply the bottom margin to the existing layout params
                            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                0,
                                0,
                                0,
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
                    player = SimpleExoPlayer.Builder(context).build().apply {
                        //sets the play state
                        playWhenReady = true

                        //create a media item using the uri
                        MediaItem.fromUri(uri).let { videoItem ->
                            //set the media item to be played
                            setMediaItems(listOf(videoItem), true)

                            //prepare it
                            prepare()
                        }

                        //start playing it
                        playWhenReady = true
                    }
                }
            }
        }
    }

    /**
     * Mirrors onResume except for the play state; a null binding or player skips both calls.
     */
    override fun onPause() {
        super.onPause()
        binding?.run {
            playerView.player?.run {
                playWhenReady = false
                playbackState
            }
        }
    }

    /**
     * The player goes with its view; onViewCreated builds a new one for the next view.
     */
    override fun onDestroyView() {
        binding?.playerView?.player?.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            playerView.player?.run {
                playWhenReady = true
                playbackState
            }
        }
    }
}
