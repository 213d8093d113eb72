/*
 * Room-backed AlbumDao over the ALBUM_COLLECTIONS table, whose columns are id, name and timeStamp.
 * The constructor prepares an insertion adapter and a shared rename statement. Reads acquire a
 * pooled query, copy cursor rows into Album objects and release the query in finally. deleteByIds
 * builds an IN list sized to its argument on each call.
 */
package app.data.dao;

import android.database.Cursor;

import com.fx.dual.messenger.data.model.Album;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the same write order as AccountDaoImpl: assertNotSuspendingTransaction, assertNotMainThread,
 * beginTransaction, the write, setTransactionSuccessful only on success, and endTransaction in finally.
 */
public final class AlbumDaoImpl implements AlbumDao {
    /**
     * Database that all adapters, statements and queries here run against.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Album> insertAdapter;
    /**
     * Shared rename statement; updateName pairs each acquire with a release.
     */
    public final SharedSQLiteStatement updateNameStatement;

    public AlbumDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new EntityInsertionAdapter<Album>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, leaving the key to the table; a nonzero
                // id that already exists replaces that album because of OR REPLACE.
                return "INSERT OR REPLACE INTO `ALBUM_COLLECTIONS` (`id`,`name`,`timeStamp`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Album album) {
                statement.bindLong(1, album.getId());
                if (album.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, album.getName());
                }
                statement.bindLong(3, album.getTimeStamp());
            }
        };
        updateNameStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The name fills the first placeholder and the id the second.
                return "UPDATE ALBUM_COLLECTIONS SET name = ? WHERE id =?";
            }
        };
    }

    @Override
    public void insert(Album album) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(album);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateName(int id, String name) {
        database.assertNotSuspendingTransaction();
        // Acquired and bound before the transaction opens; it is released after endTransaction in
        // finally.
        SupportSQLiteStatement statement = updateNameStatement.acquire();
        statement.bindString(1, name);
        statement.bindLong(2, id);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The changed-row count is not used, so renaming a missing id commits with no effect.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releases the shared statement if it is the cached one
            updateNameStatement.release(statement);
        }
    }

    @Override
    public void deleteByIds(List<Integer> ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ALBUM_COLLECTIONS WHERE id IN (");
        // For ids [1, 2] this produces DELETE FROM ALBUM_COLLECTIONS WHERE id IN (?,?); an empty
        // list deletes nothing.
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        SupportSQLiteStatement statement = database.compileStatement(builder.toString());
        int index = 1;
        for (Integer id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id.intValue());
            }
            index++;
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Album> getAll() {
        ArrayList<Album> albums;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ALBUM_COLLECTIONS", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            // Sized to the row count; an empty table returns an empty list.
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
            query.release();
        }
    }

    @Override
    public boolean existsByName(String name) {
        // EXISTS yields a single row holding 0 or 1, so only column 0 of the first row is checked.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM ALBUM_COLLECTIONS WHERE name = ?)", 1);
        query.bindString(1, name);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Stays false both for a 0 result and for an empty cursor.
            boolean exists = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            return exists;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
