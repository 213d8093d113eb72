/*
 * Orders MediaModel items by ascending time stamp; loadVideos reverses the sorted list so the
 * newest video comes first.
 */
package app.media.ui.listeners;

import com.fx.dual.messenger.data.model.MediaModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VideoTimeComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    // Both arguments are cast to MediaModel, so any other element type throws ClassCastException.
    return
        ComparisonsKt.compareValues((
            (MediaModel) first
        ).getTimeStamp(),
            (
                (MediaModel) second
            ).getTimeStamp());
  }
}
