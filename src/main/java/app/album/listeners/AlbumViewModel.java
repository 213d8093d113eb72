/*
 * Holds the album screen's state and reads and writes albums through the repository's database
 * DAOs. albumsLive carries the albums the user has selected; the click handlers edit that list in
 * place and repost it. albumDataItems pairs each album with its image media. allAlbums mirrors
 * every album sorted by timestamp and feeds select-all. After each insert, rename or delete, the
 * handlers call reloadAlbums so that these lists match the database again.
 */
package app.album.listeners;

import app.base.BaseViewModel;
import app.media.util.MediaFileManager;
import app.media.util.SingleLiveEvent;
import app.repository.AppRepository;
import app.local.LocalDataSource;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.AlbumData;
import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.MediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlbumViewModel extends BaseViewModel {
    public MediaFileManager fileUtils;
    public final SingleLiveEvent<List<AlbumData>> albumDataItems = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<Album>> albumsLive = new SingleLiveEvent<>();
    public final List<Album> allAlbums = new ArrayList<>();

    /**
     * The album is appended to the existing list and the same instance is reposted. While
     * albumsLive still holds null, the album is silently dropped, so reloadAlbums must have seeded
     * an empty list first.
     */
    public final void addAlbum(Album album) {
        List<Album> list = this.albumsLive.getValue();
        if (list != null) {
            list.add(album);
            this.albumsLive.setValue(list);
        }
    }

    public final void reloadAlbums() {
        // Every reload resets the selection to an empty list, so creating, renaming or deleting an
        // album also ends selection mode.
        this.albumsLive.setValue(new ArrayList<>());
        // getAll returns a List directly, so the query runs on the calling thread within this
        // method.
        List<Album> albums = getRepository().localDataSource.appDatabase.albumDao().getAll();
        // collectionSizeOrDefault presizes to the album count, falling back to 10 for a
        // non-collection.
        ArrayList<AlbumData> albumDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(albums, 10));
        for (Album album : albums) {
            AppRepository repository = getRepository();
            int id = album.getId();
            List<MediaModel> media = repository.localDataSource.appDatabase.mediaDao()
                    .getByAlbumAndType(id, MediaType.IMAGE.getValue());
            albumDataList.add(new AlbumData(album, media));
        }
        this.allAlbums.clear();
        this.allAlbums.addAll(albums);
        List<Album> sortedAlbums = this.allAlbums;
        // Only allAlbums is sorted by timestamp; albumDataList keeps the order returned by
        // getAll.
        if (sortedAlbums.size() > 1) {
            AlbumTimeComparator comparator = new AlbumTimeComparator<>();
            if (sortedAlbums.size() > 1) {
                Collections.sort(sortedAlbums, comparator);
            }
        }
        this.albumDataItems.setValue(albumDataList);
    }

    /**
     * The create and rename dialogs use this DAO name check to refuse a name that already exists.
     */
    public final boolean isAlbumExist(String name) {
        AppRepository repository = getRepository();
        LocalDataSource localDataSource = repository.localDataSource;
        return localDataSource.appDatabase.albumDao().existsByName(name);
    }
}
