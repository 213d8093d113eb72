// Stand-in for ExoPlayer 2's SimpleExoPlayer and its Builder (not served here): a plain player that
// keeps its media items and play state and decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    public final Context context;
    public final List<MediaItem> mediaItems = new ArrayList<>();
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;

    protected SimpleExoPlayer(Builder builder) {
        this.context = builder.context;
    }

    public void setMediaItems(List<MediaItem> items, boolean resetPosition) {
        mediaItems.clear();
        mediaItems.addAll(items);
    }

    public void prepare() {
        playbackState = mediaItems.isEmpty() ? STATE_IDLE : STATE_READY;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    public static final class Builder {
        private final Context context;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            if (buildCalled) {
                throw new IllegalStateException();
            }
            buildCalled = true;
            return new SimpleExoPlayer(this);
        }
    }
}
