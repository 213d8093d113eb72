/*
 * Abstract Dagger injector builder bound to the video detail fragment type.
 */
package app.media.detail;

import app.media.detail.video.VideoDetailFragment;

public abstract class VideoDetailBase extends dagger.android.AndroidInjector.Builder<VideoDetailFragment> {
}
