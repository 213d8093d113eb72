/*
 * Holds album and media-item events for the storage screen; only albums is filled here.
 */
package app.storage;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.MediaModel;

import java.util.List;

import app.base.BaseViewModel;
import app.media.util.SingleLiveEvent;

public final class StorageViewModel extends BaseViewModel {
    public final SingleLiveEvent<List<Album>> albums = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<MediaModel>> mediaItems = new SingleLiveEvent<>();

    /**
     * getAll runs on the calling thread, so the query completes before setValue publishes the
     * list.
     */
    public final void loadAlbums() {
        this.albums.setValue(getRepository().localDataSource.appDatabase.albumDao().getAll());
    }
}
