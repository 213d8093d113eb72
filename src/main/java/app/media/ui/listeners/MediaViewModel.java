/*
 * Holds the media list for an album's images or for all videos, and republishes it after each
 * change. loadImages and loadVideos sort by time stamp, newest first. They then reset the
 * selection buffer, copy the result into medias and post it to mediasLiveData. The delete and save
 * methods change the database through the repository's DAO and then call one of the two loaders,
 * chosen by whether an album is given. selectMedia appends to the buffer, which a load must first
 * set to an empty list.
 */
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

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaViewModel extends BaseViewModel {

  public final SingleLiveEvent<List<MediaModel>> mediasLiveData = new SingleLiveEvent<>();

  /**
   * Collects the items the user selects. It has no list until the first load sets one, and each
   * load clears it.
   */
  public final SingleLiveEvent<List<MediaModel>> mediasBuffer = new SingleLiveEvent<>();
  /**
   * Keeps a copy of the latest loaded list, replaced in place so other holders of this reference
   * see the update.
   */
  public final List<MediaModel> medias = new ArrayList<>();
  /**
   * Set by MediaViewModelFactory; DeleteMediaAction throws if it is still null when a delete runs.
   */
  public MediaFileManager fileUtils;
  public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

  public final void selectMedia(MediaModel photo) {
    Intrinsics.checkNotNullParameter(photo, "photo");

    final List<MediaModel> list = mediasBuffer.getValue();
    // Before any load the buffer has no list, so the selection is silently dropped.
    if (list != null) {
      list.add(photo);

      // The same list is set again after appending, so observers are notified even though the
      // reference is unchanged.
      mediasBuffer.setValue(list);
    }
  }

  public final void loadImages(int albumId) {
    // Images of the album, sorted by time stamp
    final List<MediaModel> list =
        CollectionsKt.reversed(CollectionsKt.sortedWith(
            getRepository().localDataSource.appDatabase.mediaDao()
                .getByAlbumAndType(albumId, MediaType.IMAGE.getValue()),
            new ImageTimeComparator<>()));

    // The buffer is reset before publishing, so a later selectMedia finds an empty list to append to.
    mediasBuffer.setValue(new ArrayList<>());
    // Cleared and refilled in place rather than reassigned, because the field is final.
    medias.clear();
    medias.addAll(list);
    mediasLiveData.setValue(list);
  }

  /**
   * The medias parameter shadows the field of the same name; the field is refreshed by the reload
   * at the end.
   */
  public final void deleteMedias(List<MediaModel> medias, Album album) {
    Intrinsics.checkNotNullParameter(medias, "medias");
    AppRepository appRepository = getRepository();
    Intrinsics.checkNotNullParameter(medias, "list");
    LocalDataSource localDataSource = appRepository.localDataSource;
    Objects.requireNonNull(localDataSource);
    Intrinsics.checkNotNullParameter(medias, "list");
    localDataSource.appDatabase
        .mediaDao()
        .deleteAll(medias);

    // A non-null album reloads that album's images; null reloads all videos, so pass the album the
    // screen was showing.
    if (album != null) {
      loadImages(album.getId());
    } else {
      loadVideos();
    }
  }

  public final void deleteMedia(final MediaModel value, Album album) {
    Intrinsics.checkNotNullParameter(value, "value");
    AppRepository appRepository = getRepository();
    Intrinsics.checkNotNullParameter(value, "value");
    LocalDataSource localDataSource = appRepository.localDataSource;
    Objects.requireNonNull(localDataSource);
    Intrinsics.checkNotNullParameter(value, "value");
    localDataSource.appDatabase
        .mediaDao()
        .delete(value);

    if (album != null) {
      loadImages(album.getId());
    } else {
      loadVideos();
    }
  }

  /**
   * Records copied or captured files, then reloads the album's images, or the videos when album
   * is null.
   */
  public final void saveMedias(List<MediaModel> medias, Album album) {
    Intrinsics.checkNotNullParameter(medias, "medias");
    // The insert runs before the reload, so the republished list already contains the new rows.
    getRepository().localDataSource.appDatabase.mediaDao().insertAll(medias);
    if (album != null) {
      loadImages(album.getId());
    } else {
      loadVideos();
    }
  }

  /**
   * Reads through the repository's getMediaByType rather than querying the DAO directly, then
   * sorts newest first. For example, time stamps 100, 300, 200 sort to 100, 200, 300 and are
   * reversed to 300, 200, 100.
   */
  public final void loadVideos() {
    // Videos sorted by time stamp
    final List<MediaModel> list =
        CollectionsKt.reversed(CollectionsKt.sortedWith(
            getRepository().getMediaByType(MediaType.VIDEO.getValue()),
            new VideoTimeComparator<>()));

    mediasBuffer.setValue(new ArrayList<>());
    medias.clear();
    medias.addAll(list);
    mediasLiveData.setValue(list);
  }
}
