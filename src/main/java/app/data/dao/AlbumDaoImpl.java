package app.data.dao;

import android.database.Cursor;

import com.fx.dual.messenger.data.model.Album;

import e.v.f_2;
import e.v.j_2;
import e.v.l_2;
import e.v.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Uses the same write order as AccountDaoImpl: b(), a(), h(), the write, m() only on success, and
 * i() in finally.
 */
public final class AlbumDaoImpl implements AlbumDao {
    public final j_2 database;
    public final f_2<Album> insertAdapter;
    public final n_2 updateNameStatement;

    public AlbumDaoImpl(j_2 roomDatabase) {
        database = roomDatabase;
        insertAdapter = new f_2<Album>(roomDatabase) {
            @Override
            public String b() {
                // An id of 0 is stored as NULL through nullif; OR REPLACE overwrites a row with a
                // clashing unique key.
                return "INSERT OR REPLACE INTO `ALBUM_COLLECTIONS` (`id`,`name`,`timeStamp`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void d(e.x.a.f_2 statement, Album album) {
                statement.C(1, (long) album.getId());
                if (album.getName() == null) {
                    statement.S(2);
                } else {
                    statement.l(2, album.getName());
                }
                // timeStamp is bound as a long with no null branch; getAll reads it back with
                // getLong.
                statement.C(3, album.getTimeStamp());
            }
        };
        new AtomicBoolean(false);
        updateNameStatement = new n_2(roomDatabase) {
            @Override
            public String b() {
                // Parameter 1 is the new name and 2 the album id, matching the bind order in
                // updateName.
                return "UPDATE ALBUM_COLLECTIONS SET name = ? WHERE id =?";
            }
        };
    }

    @Override
    public void insert(Album album) {
        database.b();
        database.a();
        database.h();
        try {
            insertAdapter.e(album);
            database.m();
        } finally {
            database.i();
        }
    }

    @Override
    public void updateName(int id, String name) {
        database.b();
        e.x.a.f_2 statement = updateNameStatement.a();
        statement.l(1, name);
        statement.C(2, (long) id);
        database.a();
        database.h();
        try {
            statement.n();
            database.m();
        } finally {
            database.i();
            // Releases the shared statement if it is the cached one
            if (statement == updateNameStatement.c) {
                updateNameStatement.a_4.set(false);
            }
        }
    }

    @Override
    public void deleteByIds(List<Integer> ids) {
        database.b();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ALBUM_COLLECTIONS WHERE id IN (");
        e.v.p.c.a(builder, ids.size());
        builder.append(")");
        // The SQL text depends on ids.size(), so this statement is rebuilt on every call.
        e.x.a.f_2 statement = database.c(builder.toString());
        int index = 1;
        for (Integer id : ids) {
            // A null id binds NULL, which never matches inside IN, so that entry deletes nothing.
            if (id == null) {
                statement.S(index);
            } else {
                statement.C(index, id.intValue());
            }
            index++;
        }
        database.a();
        database.h();
        try {
            statement.n();
            database.m();
        } finally {
            database.i();
        }
    }

    @Override
    public List<Album> getAll() {
        ArrayList<Album> albums;
        l_2 query = l_2.j("SELECT * FROM ALBUM_COLLECTIONS", 0);
        database.b();
        Cursor cursor = e.v.p.b.c(database, query, false, null);
        try {
            int idIndex = e.u.a.k(cursor, "id");
            int nameIndex = e.u.a.k(cursor, "name");
            int timeStampIndex = e.u.a.k(cursor, "timeStamp");
            // Capacity equals the row count; an empty table returns an empty list, not null.
            albums = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Album album = new Album();
                album.setId(cursor.getInt(idIndex));
                album.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                album.setTimeStamp(cursor.getLong(timeStampIndex));
                albums.add(album);
            }
            return albums;
        } finally {
            cursor.close();
            query.r();
        }
    }

    @Override
    public boolean existsByName(String name) {
        // EXISTS yields a single row holding 1 or 0; an empty cursor is also treated as false.
        l_2 query = l_2.j("SELECT EXISTS(SELECT * FROM ALBUM_COLLECTIONS WHERE name = ?)", 1);
        query.l(1, name);
        database.b();
        Cursor cursor = e.v.p.b.c(database, query, false, null);
        try {
            boolean exists = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            return exists;
        } finally {
            cursor.close();
            query.r();
        }
    }
}
