package app.data.dao;

import android.database.Cursor;

import com.fx.dual.messenger.data.model.Note;

import e.v.e_2;
import e.v.f_2;
import e.v.j_2;
import e.v.l_2;
import e.v.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes PRIVATE_NOTE rows. Writes run in a try/finally whose closing call always runs.
 */
public final class NoteDaoImpl implements NoteDao {
  public final j_2 database;

  public final f_2<Note> noteInsertAdapter;

  public final e_2<Note> noteUpdateAdapter;

  public final n_2 deleteByIdStatement;

  public NoteDaoImpl(j_2 database) {
    this.database = database;
    this.noteInsertAdapter = new f_2<Note>(database) {
      @Override
      public String b() {
        // id is last in the column list, so it binds at index 5. nullif maps an id of 0 to NULL;
        // any other id replaces the row that has it.
        return "INSERT OR REPLACE INTO `PRIVATE_NOTE` (`noteTitle`,`noteDetail`,`isSelected`,`dateTime`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void d(e.x.a.f_2 stmt, Note value) {
        if (value.getNoteTitle() == null) {
          stmt.S(1);
        } else {
          stmt.l(1, value.getNoteTitle());
        }
        if (value.getNoteDetail() == null) {
          stmt.S(2);
        } else {
          stmt.l(2, value.getNoteDetail());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.C(3, _tmp);
        if (value.getDateTime() == null) {
          stmt.S(4);
        } else {
          stmt.l(4, value.getDateTime());
        }
        stmt.C(5, value.getId());
      }
    };
    new AtomicBoolean(false);
    this.noteUpdateAdapter = new e_2<Note>(database) {
      @Override
      public String b() {
        // The same id is bound as the new value and as the WHERE key, so an update never moves a
        // note to another id. OR REPLACE lets a unique conflict drop the other row instead of
        // failing.
        return "UPDATE OR REPLACE `PRIVATE_NOTE` SET `noteTitle` = ?,`noteDetail` = ?,`isSelected` = ?,`dateTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void d(e.x.a.f_2 stmt, Note value) {
        if (value.getNoteTitle() == null) {
          stmt.S(1);
        } else {
          stmt.l(1, value.getNoteTitle());
        }
        if (value.getNoteDetail() == null) {
          stmt.S(2);
        } else {
          stmt.l(2, value.getNoteDetail());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.C(3, _tmp);
        if (value.getDateTime() == null) {
          stmt.S(4);
        } else {
          stmt.l(4, value.getDateTime());
        }
        stmt.C(5, value.getId());
        // Index 6 is the WHERE key. It must stay equal to index 5, or the row's id changes.
        stmt.C(6, value.getId());
      }
    };
    this.deleteByIdStatement = new n_2(database) {
      @Override
      public String b() {
        final String _query = "DELETE FROM PRIVATE_NOTE WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Note note) {
    database.b();
    database.a();
    database.h();
    try {
      noteInsertAdapter.e(note);
      database.m();
    } finally {
      database.i();
    }
  }

  @Override
  public void update(final Note note) {
    database.b();
    database.a();
    database.h();
    try {
      noteUpdateAdapter.e(note);
      database.m();
    } finally {
      database.i();
    }
  }

  @Override
  public void deleteById(final int id) {
    database.b();
    // The id is bound before the try opens. Executing it removes only rows with that id, and an id
    // with no row deletes nothing.
    final e.x.a.f_2 _stmt = deleteByIdStatement.a();
    int _argIndex = 1;
    _stmt.C(_argIndex, id);
    database.a();
    database.h();
    try {
      _stmt.n();
      database.m();
    } finally {
      // Placed in finally, so the statement is handed back even when the delete throws.
      database.i();
      // hand the shared statement back for reuse
      if (_stmt == deleteByIdStatement.c) {
        deleteByIdStatement.a_4.set(false);
      }
    }
  }

  @Override
  public List<Note> getAll() {
    final String _sql = "SELECT * FROM PRIVATE_NOTE";
    final l_2 _statement = l_2.j(_sql, 0);
    database.b();
    final Cursor _cursor = e.v.p.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfNoteTitle = e.u.a.k(_cursor, "noteTitle");
      final int _cursorIndexOfNoteDetail = e.u.a.k(_cursor, "noteDetail");
      final int _cursorIndexOfSelected = e.u.a.k(_cursor, "isSelected");
      final int _cursorIndexOfDateTime = e.u.a.k(_cursor, "dateTime");
      final int _cursorIndexOfId = e.u.a.k(_cursor, "id");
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
        // The constructor takes no id; it is set afterwards from the id column.
        _item = new Note(_tmpNoteTitle,_tmpNoteDetail,_tmpIsSelected,_tmpDateTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.r();
    }
  }

  @Override
  public Note getByTitle(String note) {
    final String _sql = "SELECT * FROM PRIVATE_NOTE WHERE noteTitle=?";
    final l_2 _statement = l_2.j(_sql, 1);
    int _argIndex = 1;
    _statement.l(_argIndex, note);
    database.b();
    final Cursor _cursor = e.v.p.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfNoteTitle = e.u.a.k(_cursor, "noteTitle");
      final int _cursorIndexOfNoteDetail = e.u.a.k(_cursor, "noteDetail");
      final int _cursorIndexOfSelected = e.u.a.k(_cursor, "isSelected");
      final int _cursorIndexOfDateTime = e.u.a.k(_cursor, "dateTime");
      final int _cursorIndexOfId = e.u.a.k(_cursor, "id");
      final Note _result;
      // Only the first matching row is used. With no ORDER BY, which of several notes sharing a
      // title comes back is not fixed, and no match returns null.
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
      _statement.r();
    }
  }

  @Override
  public Note getById(int id) {
    final String _sql = "SELECT * FROM PRIVATE_NOTE WHERE id =?";
    final l_2 _statement = l_2.j(_sql, 1);
    int _argIndex = 1;
    _statement.C(_argIndex, id);
    database.b();
    final Cursor _cursor = e.v.p.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfNoteTitle = e.u.a.k(_cursor, "noteTitle");
      final int _cursorIndexOfNoteDetail = e.u.a.k(_cursor, "noteDetail");
      final int _cursorIndexOfSelected = e.u.a.k(_cursor, "isSelected");
      final int _cursorIndexOfDateTime = e.u.a.k(_cursor, "dateTime");
      final int _cursorIndexOfId = e.u.a.k(_cursor, "id");
      final Note _result;
      // No row with this id gives null, so callers must check the result before using it.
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
      _statement.r();
    }
  }
}
