/*
 * Album operations on the ALBUM_COLLECTIONS table, each implemented by AlbumDaoImpl.
 */
package app.data.dao;

import com.fx.dual.messenger.data.model.Album;

import java.util.List;

public interface AlbumDao {
    boolean existsByName(String name);

    List<Album> getAll();

    void insert(Album album);

    void updateName(int id, String name);

    void deleteByIds(List<Integer> ids);
}
