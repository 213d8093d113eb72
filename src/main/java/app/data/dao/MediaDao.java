package app.data.dao;

import com.fx.dual.messenger.data.model.MediaModel;

import java.util.List;

/**
 * Operations on MediaModel rows, including bulk insertAll and deleteAll for lists.
 */
public interface MediaDao {
    void delete(MediaModel mediaModel);

    List<MediaModel> getByAlbumAndType(int albumId, String type);

    List<MediaModel> getByType(String type);

    void insert(MediaModel mediaModel);

    void insertAll(List<MediaModel> mediaModels);

    void deleteAll(List<MediaModel> mediaModels);
}
