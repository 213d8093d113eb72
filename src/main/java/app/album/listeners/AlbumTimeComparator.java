package app.album.listeners;

import com.fx.dual.messenger.data.model.Album;

import java.util.Comparator;

public final class AlbumTimeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return f.i.a.d_2.o(((Album) first).getTimeStamp(), ((Album) second).getTimeStamp());
    }
}
