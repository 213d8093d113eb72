package app.data.dao;

import android.database.Cursor;

import com.fx.dual.messenger.data.model.MediaModel;

import e.v.e_2;
import e.v.f_2;
import e.v.j_2;
import e.v.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads and writes PRIVATE_MEDIA rows. Each write sits in a try/finally, so the closing call on
 * database always runs, even when binding or executing throws.
 */
public final class MediaDaoImpl implements MediaDao {
  public final j_2 database;

  public final f_2<MediaModel> mediaInsertAdapter;

  public final e_2<MediaModel> mediaDeleteAdapter;

  public MediaDaoImpl(j_2 database) {
    this.database = database;
    this.mediaInsertAdapter = new f_2<MediaModel>(database) {
      @Override
      public String b() {
        // OR REPLACE makes this an upsert: a row with a matching key is replaced by the new values
        // instead of raising a conflict.
        return "INSERT OR REPLACE INTO `PRIVATE_MEDIA` (`id`,`pathUri`,`name`,`type`,`album`,`timeStamp`,`duration`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void d(e.x.a.f_2 stmt, MediaModel value) {
        // Parameter indexes are 1-based and must follow the column list in the SQL above.
        // Reordering one without the other writes values into the wrong columns.
        if (value.getId() == null) {
          stmt.S(1);
        } else {
          stmt.l(1, value.getId());
        }
        if (value.getPathUri() == null) {
          stmt.S(2);
        } else {
          stmt.l(2, value.getPathUri());
        }
        if (value.getName() == null) {
          stmt.S(3);
        } else {
          stmt.l(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.S(4);
        } else {
          stmt.l(4, value.getType());
        }
        // album, timeStamp and duration are bound as numbers with no null branch, so they are
        // never stored as NULL.
        stmt.C(5, value.getAlbum());
        stmt.C(6, value.getTimeStamp());
        stmt.C(7, value.getDuration());
      }
    };
    this.mediaDeleteAdapter = new e_2<MediaModel>(database) {
      @Override
      public String b() {
        return "DELETE FROM `PRIVATE_MEDIA` WHERE `id` = ?";
      }

      @Override
      public void d(e.x.a.f_2 stmt, MediaModel value) {
        // A null id is bound as NULL, and `id = NULL` is never true in SQL, so such a model
        // deletes nothing.
        if (value.getId() == null) {
          stmt.S(1);
        } else {
          stmt.l(1, value.getId());
        }
      }
    };
  }

  @Override
  public void delete(final MediaModel media) {
    database.b();
    database.a();
    database.h();
    try {
      mediaDeleteAdapter.e(media);
      // Reached only when the adapter call returned normally; an exception skips it and goes
      // straight to the finally.
      database.m();
    } finally {
      database.i();
    }
  }

  @Override
  public void deleteAll(final List<MediaModel> medias) {
    database.b();
    database.a();
    database.h();
    try {
      // One statement is reused for every element. The inner finally releases it even if a bind
      // fails, and an empty list still takes and releases it without touching a row.
      final e.x.a.f_2 _stmt = mediaDeleteAdapter.a();
      try {
        // medias must not be null; iterator() would throw before anything is written.
        final Iterator<MediaModel> _iterator = medias.iterator();
        while (_iterator.hasNext()) {
          mediaDeleteAdapter.d(_stmt, _iterator.next());
          _stmt.n();
        }
      } finally {
        mediaDeleteAdapter.c(_stmt);
      }
      database.m();
    } finally {
      database.i();
    }
  }

  @Override
  public void insertAll(final List<MediaModel> medias) {
    database.b();
    database.a();
    database.h();
    try {
      final e.x.a.f_2 _stmt = mediaInsertAdapter.a();
      try {
        final Iterator<MediaModel> _iterator = medias.iterator();
        while (_iterator.hasNext()) {
          mediaInsertAdapter.d(_stmt, _iterator.next());
          _stmt.p0();
        }
      } finally {
        mediaInsertAdapter.c(_stmt);
      }
      database.m();
    } finally {
      database.i();
    }
  }

  @Override
  public List<MediaModel> getByType(String type) {
    final String _sql = "SELECT * FROM PRIVATE_MEDIA WHERE type =?";
    final l_2 _statement = l_2.j(_sql, 1);
    int _argIndex = 1;
    _statement.l(_argIndex, type);
    database.b();
    final Cursor _cursor = e.v.p.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = e.u.a.k(_cursor, "id");
      final int _cursorIndexOfPathUri = e.u.a.k(_cursor, "pathUri");
      final int _cursorIndexOfName = e.u.a.k(_cursor, "name");
      final int _cursorIndexOfType = e.u.a.k(_cursor, "type");
      final int _cursorIndexOfAlbum = e.u.a.k(_cursor, "album");
      final int _cursorIndexOfTimeStamp = e.u.a.k(_cursor, "timeStamp");
      final int _cursorIndexOfDuration = e.u.a.k(_cursor, "duration");
      // Presized to the row count so the list does not grow during the loop.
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
        // Numeric columns are read straight into primitives, so these model fields never come back
        // null.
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
      _statement.r();
    }
  }

  @Override
  public List<MediaModel> getByIdAndType(int id, String type) {
    // The id argument is matched against the album column, not the id column.
    final String _sql = "SELECT * FROM PRIVATE_MEDIA WHERE album =? AND type =?";
    final l_2 _statement = l_2.j(_sql, 2);
    int _argIndex = 1;
    _statement.C(_argIndex, id);
    _argIndex = 2;
    // A null type binds NULL, and `type = NULL` matches no row, so the result is then empty.
    if (type == null) {
      _statement.S(_argIndex);
    } else {
      _statement.l(_argIndex, type);
    }
    database.b();
    final Cursor _cursor = e.v.p.b.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = e.u.a.k(_cursor, "id");
      final int _cursorIndexOfPathUri = e.u.a.k(_cursor, "pathUri");
      final int _cursorIndexOfName = e.u.a.k(_cursor, "name");
      final int _cursorIndexOfType = e.u.a.k(_cursor, "type");
      final int _cursorIndexOfAlbum = e.u.a.k(_cursor, "album");
      final int _cursorIndexOfTimeStamp = e.u.a.k(_cursor, "timeStamp");
      final int _cursorIndexOfDuration = e.u.a.k(_cursor, "duration");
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
      _statement.r();
    }
  }

  @Override
  public void insert(final MediaModel media) {
    database.b();
    database.a();
    database.h();
    try {
      mediaInsertAdapter.e(media);
      database.m();
    } finally {
      database.i();
    }
  }
}
