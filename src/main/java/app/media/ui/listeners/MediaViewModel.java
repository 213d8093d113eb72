package app.media.ui.listeners;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.MediaType;

import app.base.BaseViewModel;
import app.local.LocalDataSource;
import app.media.util.MediaFileManager;
import app.media.util.SingleLiveEvent;
import app.repository.AppRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l.u.c.j_2;

/**
 * Holds the sorted media list of one album, or the video list, for the media screens. mediasBuffer
 * collects added items separately from the loaded list.
 */
public final class MediaViewModel extends BaseViewModel {

  public final SingleLiveEvent<List<MediaModel>> mediasLiveData = new SingleLiveEvent<>();

  public final SingleLiveEvent<List<MediaModel>> mediasBuffer = new SingleLiveEvent<>();
  public final List<MediaModel> medias = new ArrayList<>();
  public MediaFileManager fileUtils;

  /**
   * Appends to the current buffer and republishes the same list. If the buffer has no value yet,
   * the photo is dropped. Both load methods set the buffer.
   */
  public final void addMedia(MediaModel photo) {
    j_2.e(photo, "photo");

    final List<MediaModel> list = mediasBuffer.d();
    if (list != null) {
      list.add(photo);

      mediasBuffer.i(list);
    }
  }

  public final void loadImages(int albumId) {
    // Images of the album, sorted by time stamp
    final List<MediaModel> list =
        l.p.c.c(l.p.c.e(
            getRepository().localDataSource.appDatabase.mediaDao()
                .getMediasByAlbum(albumId, MediaType.IMAGE.getValue()),
            new ImageTimeComparator<>()));

    // The buffer is reset before publishing, so a later addMedia finds an empty list to append to.
    mediasBuffer.i(new ArrayList<>());
    medias.clear();
    // medias holds its own copy of the loaded items, so later clears do not touch the published
    // list.
    medias.addAll(list);
    mediasLiveData.i(list);
  }

  public final void deleteMedias(List<MediaModel> medias, Album album) {
    j_2.e(medias, "medias");
    AppRepository appRepository = getRepository();
    j_2.e(medias, "list");
    LocalDataSource localDataSource = appRepository.localDataSource;
    Objects.requireNonNull(localDataSource);
    j_2.e(medias, "list");
    localDataSource.appDatabase
        .mediaDao()
        .deleteMedias(medias);

    // A non-null album means an album's images are on screen; null means the video list, which is
    // reloaded instead.
    if (album != null) {
      loadImages(album.getId());
    } else {
      loadVideos();
    }
  }

  public final void deleteMedia(final MediaModel value, Album album) {
    j_2.e(value, "value");
    AppRepository appRepository = getRepository();
    j_2.e(value, "value");
    LocalDataSource localDataSource = appRepository.localDataSource;
    Objects.requireNonNull(localDataSource);
    j_2.e(value, "value");
    localDataSource.appDatabase
        .mediaDao()
        .deleteMedia(value);

    if (album != null) {
      loadImages(album.getId());
    } else {
      loadVideos();
    }
  }

  public final void loadVideos() {
    // Videos sorted by time stamp
    final List<MediaModel> list =
        l.p.c.c(l.p.c.e(
            getRepository().getMediaByType(MediaType.VIDEO.getValue()),
            new VideoTimeComparator<>()));

    mediasBuffer.i(new ArrayList<>());
    medias.clear();
    medias.addAll(list);
    mediasLiveData.i(list);
  }
}
