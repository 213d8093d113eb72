/*
 * Stores, changes, deletes and reads notes in the PRIVATE_NOTE table through a Room database. The
 * constructor builds three reusable statements: an insert-or-replace adapter, an update adapter
 * keyed on id and a shared delete-by-id statement. insertNote, updateNote and deleteById each run
 * one of them in its own transaction. The three readers run a pooled query and map rows into Note
 * objects, passing four columns to the constructor and setting id afterwards, and they always
 * close the cursor and release the query. Lookups by title or id return only the first matching
 * row, or null when none matches.
 */
package app.data.dao;

import android.database.Cursor;

import com.fx.dual.messenger.data.model.Note;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class NoteDaoImpl implements NoteDao {
  public final RoomDatabase database;

  /**
   * nullif on the last parameter stores NULL when the note's id is 0, so an unsaved note gets an
   * id assigned by SQLite when id is an integer primary key. A nonzero id replaces any row it
   * clashes with. Example: a Note with id 0 adds a row, while one with id 7 overwrites a clashing
   * row.
   */
  public final EntityInsertionAdapter<Note> noteInsertAdapter;

  /**
   * Updates every column of the row whose id equals the note's id; OR REPLACE makes SQLite delete
   * any other row the new values would clash with on a unique key instead of failing.
   */
  public final EntityDeletionOrUpdateAdapter<Note> noteUpdateAdapter;

  /**
   * One compiled DELETE held for reuse; each call must acquire it and release it when done.
   */
  public final SharedSQLiteStatement deleteByIdStatement;

  public NoteDaoImpl(RoomDatabase database) {
    this.database = database;
    this.noteInsertAdapter = new EntityInsertionAdapter<Note>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PRIVATE_NOTE` (`noteTitle`,`noteDetail`,`isSelected`,`dateTime`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        if (value.getNoteTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNoteTitle());
        }
        if (value.getNoteDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNoteDetail());
        }
        final int _tmp;
        // isSelected is stored as 1 or 0, and the readers below treat any nonzero value as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        // Position 5 is the id slot that the query wraps in nullif, so an id of 0 never reaches
        // the table as 0.
        stmt.bindLong(5, value.getId());
      }
    };
    this.noteUpdateAdapter = new EntityDeletionOrUpdateAdapter<Note>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PRIVATE_NOTE` SET `noteTitle` = ?,`noteDetail` = ?,`isSelected` = ?,`dateTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        if (value.getNoteTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNoteTitle());
        }
        if (value.getNoteDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNoteDetail());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        // The id is bound twice: position 5 sets id to its current value and position 6 selects
        // the row, so an update never changes a note's id. If no row has that id, nothing changes
        // and no error is raised.
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getId());
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PRIVATE_NOTE WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertNote(final Note note) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      noteInsertAdapter.insert(note);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateNote(final Note note) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The count of updated rows returned by handle is dropped, so callers cannot tell whether
      // any row matched.
      noteUpdateAdapter.handle(note);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    database.assertNotSuspendingTransaction();
    // The statement is acquired and its argument bound before the transaction starts; the finally
    // block hands it back even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Deleting an id that is not stored affects zero rows and does not throw.
      _stmt.executeUpdateDelete();
      // Skipped if the delete throws, in which case endTransaction rolls it back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // hand the shared statement back for reuse
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public List<Note> getAll() {
    // No filter and no ORDER BY, so every note comes back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM PRIVATE_NOTE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfNoteTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTitle");
      final int _cursorIndexOfNoteDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDetail");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Note _item;
        final String _tmpNoteTitle;
        if (_cursor.isNull(_cursorIndexOfNoteTitle)) {
          _tmpNoteTitle = null;
        } else {
          _tmpNoteTitle = _cursor.getString(_cursorIndexOfNoteTitle);
        }
        final String _tmpNoteDetail;
        if (_cursor.isNull(_cursorIndexOfNoteDetail)) {
          _tmpNoteDetail = null;
        } else {
          _tmpNoteDetail = _cursor.getString(_cursorIndexOfNoteDetail);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpIsSelected = _tmp != 0;
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        // Note's constructor takes only title, detail, selection and date; id is set separately
        // just below.
        _item = new Note(_tmpNoteTitle,_tmpNoteDetail,_tmpIsSelected,_tmpDateTime);
        final int _tmpId;
        // id is read as an int without a NULL check, so a NULL id would become 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Note getByTitle(String title) {
    // Exact text match on noteTitle; several notes can share a title, but only the first row the
    // cursor yields is returned, and with no ORDER BY which row that is is not fixed.
    final String _sql = "SELECT * FROM PRIVATE_NOTE WHERE noteTitle=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfNoteTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTitle");
      final int _cursorIndexOfNoteDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDetail");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Note _result;
      // moveToFirst is false on an empty result, which makes the method return null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpNoteTitle;
        if (_cursor.isNull(_cursorIndexOfNoteTitle)) {
          _tmpNoteTitle = null;
        } else {
          _tmpNoteTitle = _cursor.getString(_cursorIndexOfNoteTitle);
        }
        final String _tmpNoteDetail;
        if (_cursor.isNull(_cursorIndexOfNoteDetail)) {
          _tmpNoteDetail = null;
        } else {
          _tmpNoteDetail = _cursor.getString(_cursorIndexOfNoteDetail);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpIsSelected = _tmp != 0;
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _result = new Note(_tmpNoteTitle,_tmpNoteDetail,_tmpIsSelected,_tmpDateTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Note getNoteById(int id) {
    // Matches on id, so at most one row is expected, and the method returns null when no row has
    // that id.
    final String _sql = "SELECT * FROM PRIVATE_NOTE WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfNoteTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTitle");
      final int _cursorIndexOfNoteDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "noteDetail");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Note _result;
      if(_cursor.moveToFirst()) {
        final String _tmpNoteTitle;
        if (_cursor.isNull(_cursorIndexOfNoteTitle)) {
          _tmpNoteTitle = null;
        } else {
          _tmpNoteTitle = _cursor.getString(_cursorIndexOfNoteTitle);
        }
        final String _tmpNoteDetail;
        if (_cursor.isNull(_cursorIndexOfNoteDetail)) {
          _tmpNoteDetail = null;
        } else {
          _tmpNoteDetail = _cursor.getString(_cursorIndexOfNoteDetail);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpIsSelected = _tmp != 0;
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _result = new Note(_tmpNoteTitle,_tmpNoteDetail,_tmpIsSelected,_tmpDateTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and not-found paths, and also when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
