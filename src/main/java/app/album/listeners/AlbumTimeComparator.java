/*
 * Orders albums by ascending timestamp, using Kotlin's compareValues; AlbumViewModel uses it to
 * sort its full album list.
 */
package app.album.listeners;

import com.fx.dual.messenger.data.model.Album;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AlbumTimeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Album) first).getTimeStamp(), ((Album) second).getTimeStamp());
    }
}
