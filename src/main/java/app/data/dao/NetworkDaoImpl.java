/*
 * Writes Network rows into the NETWORKS table and reads them all back through a Room database. One
 * insertion adapter built in the constructor binds each Network into an insert-or-replace
 * statement, and insert runs it inside its own transaction. getAll runs a pooled query and builds
 * each Network through its constructor. The boolean isBordered travels as an integer column in
 * both directions.
 */
package app.data.dao;

import android.database.Cursor;

import com.fx.dual.messenger.data.model.Network;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class NetworkDaoImpl implements NetworkDao {
  public final RoomDatabase database;

  /**
   * Its statement turns an id of 0 into NULL with nullif, so a Network whose id is still 0 gets an
   * id chosen by SQLite when id is an integer primary key. A nonzero id such as 4 is stored as 4
   * and replaces any row it clashes with on a key.
   */
  public final EntityInsertionAdapter<Network> networkInsertAdapter;

  public NetworkDaoImpl(RoomDatabase database) {
    this.database = database;
    this.networkInsertAdapter = new EntityInsertionAdapter<Network>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NETWORKS` (`id`,`TITLE`,`DRAWABLE_NAME`,`URL`,`isBordered`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Network value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDrawableName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDrawableName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        final int _tmp;
        // Stored as 1 for true and 0 for false; getAll reads any nonzero value back as true.
        _tmp = value.isBordered() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
  }

  @Override
  public void insert(final Network network) {
    // Throws before any work if inside a suspending transaction or, unless main-thread queries are
    // allowed, on the main thread.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      networkInsertAdapter.insert(network);
      // Reached only when the insert did not throw; otherwise endTransaction rolls it back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Network> getAll() {
    final String _sql = "SELECT * FROM NETWORKS";
    // No arguments, so zero bind slots; rows come back in whatever order SQLite yields because
    // there is no ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfDrawableName = CursorUtil.getColumnIndexOrThrow(_cursor, "DRAWABLE_NAME");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfIsBordered = CursorUtil.getColumnIndexOrThrow(_cursor, "isBordered");
      final List<Network> _result = new ArrayList<Network>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Network _item;
        final int _tmpId;
        // id is read as an int without a NULL check, so a NULL would become 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDrawableName;
        if (_cursor.isNull(_cursorIndexOfDrawableName)) {
          _tmpDrawableName = null;
        } else {
          _tmpDrawableName = _cursor.getString(_cursorIndexOfDrawableName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsBordered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBordered);
        _tmpIsBordered = _tmp != 0;
        // Network is built through its constructor in one step, so every column is read into a
        // local first.
        _item = new Network(_tmpId,_tmpTitle,_tmpDrawableName,_tmpUrl,_tmpIsBordered);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether or not mapping throws, so the cursor is never left open and the query goes
      // back to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
