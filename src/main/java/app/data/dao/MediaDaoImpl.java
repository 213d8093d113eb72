/*
 * Stores, deletes and reads media records in the PRIVATE_MEDIA table through a Room database.
 * Writes go through two adapters built once in the constructor: one holds an insert-or-replace
 * statement and the other a delete-by-id statement. Every write method wraps its call in its own
 * transaction, so a failure rolls back everything that call wrote. The two read methods build a
 * pooled query, bind their filter values and walk the cursor into MediaModel objects. They always
 * close the cursor and release the query on the way out.
 */
package app.data.dao;

import android.database.Cursor;

import com.fx.dual.messenger.data.model.MediaModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class MediaDaoImpl implements MediaDao {
  /**
   * Shared by both adapters and every method; all transactions and queries in this class run
   * against it.
   */
  public final RoomDatabase database;

  /**
   * Reused by insert and insertAll; its statement replaces, rather than fails on, any stored row
   * that clashes on a unique or primary key, so a record clashing with a stored one overwrites it.
   */
  public final EntityInsertionAdapter<MediaModel> mediaInsertAdapter;

  /**
   * Deletes by id only; every other field of the passed MediaModel is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<MediaModel> mediaDeleteAdapter;

  public MediaDaoImpl(RoomDatabase database) {
    this.database = database;
    this.mediaInsertAdapter = new EntityInsertionAdapter<MediaModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PRIVATE_MEDIA` (`id`,`pathUri`,`name`,`type`,`album`,`timeStamp`,`duration`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaModel value) {
        // Nullable strings are bound as SQL NULL because a null string cannot be bound directly;
        // positions 1 to 7 follow the column order in the query above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPathUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPathUri());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // album, timeStamp and duration are bound as plain numbers with no null branch, so rows
        // written here never hold NULL in those columns.
        stmt.bindLong(5, value.getAlbum());
        stmt.bindLong(6, value.getTimeStamp());
        stmt.bindLong(7, value.getDuration());
      }
    };
    this.mediaDeleteAdapter = new EntityDeletionOrUpdateAdapter<MediaModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PRIVATE_MEDIA` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaModel value) {
        // A null id binds NULL, and since `id = NULL` is never true in SQL, such a record deletes
        // no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void delete(final MediaModel media) {
    // Both checks throw before the transaction starts: the first if called inside a suspending
    // transaction, the second on the main thread unless the database allows main-thread queries.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // If no row has this id, nothing is deleted and no error is raised; the affected-row count
      // returned by handle is dropped.
      mediaDeleteAdapter.handle(media);
      // Skipped when handle throws, so endTransaction then rolls the delete back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<MediaModel> medias) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // One statement is reused for every element and released even if a bind fails; an empty
      // list deletes nothing. medias must not be null.
      mediaDeleteAdapter.handleMultiple(medias);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MediaModel> medias) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // All elements are written inside one transaction, so if any insert throws,
      // setTransactionSuccessful is never reached and rows already written in this call are rolled
      // back. Example: a list of three where the third fails leaves the table as it was.
      mediaInsertAdapter.insert(medias);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<MediaModel> getByType(String type) {
    // Returns every row whose type equals the argument exactly; text comparison is case-sensitive
    // unless the column declares another collation, and with no ORDER BY the row order is whatever
    // SQLite yields.
    final String _sql = "SELECT * FROM PRIVATE_MEDIA WHERE type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    database.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal; the cursor must be
    // closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws, which means the
      // table no longer matches these names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPathUri = CursorUtil.getColumnIndexOrThrow(_cursor, "pathUri");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // Presized to the row count; an empty result yields an empty list, never null.
      final List<MediaModel> _result = new ArrayList<MediaModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaModel _item;
        _item = new MediaModel();
        final String _tmpId;
        // NULL text columns stay null on the model instead of being read as strings.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPathUri;
        if (_cursor.isNull(_cursorIndexOfPathUri)) {
          _tmpPathUri = null;
        } else {
          _tmpPathUri = _cursor.getString(_cursorIndexOfPathUri);
        }
        _item.setPathUri(_tmpPathUri);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final int _tmpAlbum;
        // Numeric columns are read without a NULL check, so a NULL stored there comes back as 0.
        _tmpAlbum = _cursor.getInt(_cursorIndexOfAlbum);
        _item.setAlbum(_tmpAlbum);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to its pool happen even when mapping throws;
      // the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MediaModel> getByAlbumAndType(int albumId, String type) {
    final String _sql = "SELECT * FROM PRIVATE_MEDIA WHERE album =? AND type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound in placeholder order: album first, then type.
    _statement.bindLong(_argIndex, albumId);
    _argIndex = 2;
    // A null type binds NULL, and `type = NULL` is never true, so the method then returns an empty
    // list. Example: getByAlbumAndType(3, null) matches nothing, even rows of album 3 whose type
    // is NULL.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPathUri = CursorUtil.getColumnIndexOrThrow(_cursor, "pathUri");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<MediaModel> _result = new ArrayList<MediaModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaModel _item;
        _item = new MediaModel();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPathUri;
        if (_cursor.isNull(_cursorIndexOfPathUri)) {
          _tmpPathUri = null;
        } else {
          _tmpPathUri = _cursor.getString(_cursorIndexOfPathUri);
        }
        _item.setPathUri(_tmpPathUri);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final int _tmpAlbum;
        // album is read as an int, the same type as the albumId filter.
        _tmpAlbum = _cursor.getInt(_cursorIndexOfAlbum);
        _item.setAlbum(_tmpAlbum);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final MediaModel media) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Single-record form of insertAll, with the same replace-on-clash behaviour and rollback on
      // failure.
      mediaInsertAdapter.insert(media);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
