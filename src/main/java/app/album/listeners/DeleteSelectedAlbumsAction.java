/*
 * Deletes every album in the current selection. First each album's folder, named after the album,
 * is removed from the app's files directory. Then the rows are deleted by id and albums are
 * reloaded, which empties the selection. A file error is caught per album, so the database delete
 * and the reload still run.
 */
package app.album.listeners;

import app.local.LocalDataSource;
import app.media.util.MediaFileManager;
import app.repository.AppRepository;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteSelectedAlbumsAction extends Lambda implements Function0 {
    public final AlbumActivity activity;

    public DeleteSelectedAlbumsAction(AlbumActivity albumActivity) {
        super(0);
        this.activity = albumActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AlbumViewModel albumViewModel = this.activity.viewModel;
        if (albumViewModel != null) {
            List<Album> selectedAlbums = albumViewModel.albumsLive.getValue();
            if (selectedAlbums != null) {
                // The ids are gathered up front so that one deleteByIds call removes every
                // selected row after the file work.
                ArrayList<Integer> albumIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedAlbums, 10));
                for (Album album : selectedAlbums) {
                    albumIds.add(Integer.valueOf(album.getId()));
                }
                for (Album album : selectedAlbums) {
                    MediaFileManager fileUtils = albumViewModel.fileUtils;
                    String name = album.getName();
                    try {
                        // Each album's folder sits directly under getFilesDir and uses the album
                        // name as its folder name.
                        File file = new File(fileUtils.application.getFilesDir(), name);
                        if (file.exists()) {
                            if (file.isDirectory()) {
                                // Direct children are removed first because File.delete does not
                                // remove a directory that still has entries.
                                File[] listFiles = file.listFiles();
                                if (listFiles != null) {
                                    for (File child : listFiles) {
                                        if (child.exists()) {
                                            child.delete();
                                        }
                                    }
                                }
                            }
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AppRepository repository = albumViewModel.getRepository();
                LocalDataSource localDataSource = repository.localDataSource;
                localDataSource.appDatabase.albumDao().deleteByIds(albumIds);
                albumViewModel.reloadAlbums();
            }
        }
        return Unit.INSTANCE;
    }
}
