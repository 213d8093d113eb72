/*
 * Room database implementation holding five tables: accounts, private notes, private media,
 * networks and album collections. Room calls createOpenHelper with its configuration, and the
 * returned helper's delegate creates the tables on a new file, drops them for destructive
 * migration, and checks on open that each table matches the expected shape.
 * createInvalidationTracker observes the same five tables so queries can learn when their data
 * changes. Each DAO getter creates its DAO at most once per database instance, using
 * double-checked locking on this object. clearAllTables deletes every row in one transaction and
 * then compacts the file.
 */
package com.fx.dual.messenger.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AccountDao;
import app.data.dao.AccountDaoImpl;
import app.data.dao.AlbumDao;
import app.data.dao.AlbumDaoImpl;
import app.data.dao.MediaDao;
import app.data.dao.MediaDaoImpl;
import app.data.dao.NetworkDao;
import app.data.dao.NetworkDaoImpl;
import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    @Override
    public AccountDao accountDao() {
        // Double-checked locking: the unlocked read returns a cached DAO quickly, and the null
        // check is repeated inside the lock so two threads that both saw null create only one
        // AccountDaoImpl. The field is volatile, so a thread on the fast path sees a fully built
        // DAO.
        if (this.accountDao != null) {
            return this.accountDao;
        }
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new AccountDaoImpl(AppDatabase_Impl.this);
            }
            return this.accountDao;
        }
    }

    @Override
    public AlbumDao albumDao() {
        if (this.albumDao != null) {
            return this.albumDao;
        }
        // Same pattern as accountDao. All five getters lock on this one object, so creating one
        // DAO briefly blocks creating another.
        synchronized (this) {
            if (this.albumDao == null) {
                this.albumDao = new AlbumDaoImpl(AppDatabase_Impl.this);
            }
            return this.albumDao;
        }
    }

    @Override
    public MediaDao mediaDao() {
        if (this.mediaDao != null) {
            return this.mediaDao;
        }
        synchronized (this) {
            if (this.mediaDao == null) {
                this.mediaDao = new MediaDaoImpl(AppDatabase_Impl.this);
            }
            return this.mediaDao;
        }
    }

    @Override
    public NetworkDao networkDao() {
        if (this.networkDao != null) {
            return this.networkDao;
        }
        synchronized (this) {
            if (this.networkDao == null) {
                this.networkDao = new NetworkDaoImpl(AppDatabase_Impl.this);
            }
            return this.networkDao;
        }
    }

    @Override
    public NoteDao noteDao() {
        if (this.noteDao != null) {
            return this.noteDao;
        }
        synchronized (this) {
            if (this.noteDao == null) {
                this.noteDao = new NoteDaoImpl(AppDatabase_Impl.this);
            }
            return this.noteDao;
        }
    }

    /**
     * Cached DAOs, null until their getter first runs. Volatile is required for the unlocked read
     * at the top of each getter.
     */
    public volatile AccountDao accountDao;

    public volatile NoteDao noteDao;

    public volatile AlbumDao albumDao;

    public volatile MediaDao mediaDao;

    public volatile NetworkDao networkDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) sets schema version 2. The two strings after the delegate are the identity
        // hash and the legacy hash that RoomOpenHelper compares with the hash stored in the file
        // when it opens, to detect a schema that does not match this code.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new
                RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets the statement run against a file that already has the table
                // without failing. The id column autoincrements, so ids are not reused after
                // deletes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ACCOUNTS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `USERNAME` TEXT NOT NULL, `APP_NAME` TEXT NOT NULL, `DRAWABLE_NAME` TEXT NOT NULL, `URL` TEXT NOT NULL, `COOKIE` TEXT NOT NULL, `DOMAIN` TEXT NOT NULL, `isBordered` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PRIVATE_NOTE` (`noteTitle` TEXT NOT NULL, `noteDetail` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // PRIVATE_MEDIA is the only table whose key is a TEXT id supplied by the caller
                // rather than an autoincremented integer, so inserting an id that already exists
                // conflicts with the stored row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PRIVATE_MEDIA` (`id` TEXT NOT NULL, `pathUri` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `album` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NETWORKS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TITLE` TEXT NOT NULL, `DRAWABLE_NAME` TEXT NOT NULL, `URL` TEXT NOT NULL, `isBordered` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ALBUM_COLLECTIONS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL)");
                // room_master_table keeps one row under a fixed id holding the identity hash
                // passed to RoomOpenHelper. INSERT OR REPLACE keeps it at one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a3fc4d0e7a4392907a0c04205f85e1a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the five entity tables are dropped; room_master_table stays. RoomOpenHelper
                // calls this on destructive migration and then recreates the tables, and
                // registered callbacks are told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `ACCOUNTS`");
                _db.execSQL("DROP TABLE IF EXISTS `PRIVATE_NOTE`");
                _db.execSQL("DROP TABLE IF EXISTS `PRIVATE_MEDIA`");
                _db.execSQL("DROP TABLE IF EXISTS `NETWORKS`");
                _db.execSQL("DROP TABLE IF EXISTS `ALBUM_COLLECTIONS`");
                // mCallbacks is null when no callbacks were registered, so each callback loop is
                // guarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only when the database file is first created, after createAllTables, so
                // callbacks can seed data into existing tables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialized on this
                // connection, so user onOpen callbacks run against a database whose change
                // tracking is already in place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears full-text-search sync triggers before migration steps run, so a migration
                // does not fire stale triggers.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // For each table, the expected column set is built and compared with what
                // TableInfo.read finds in the file. The first mismatch returns failure naming the
                // table, its entity class and both descriptions, and later tables are not checked.
                // Column arguments are: name, type, not-null, primary-key position (1 for the key,
                // 0 otherwise), no default value, and 1 marking the column as declared by the
                // entity. Each map's initial capacity equals its column count, here 8.
                final HashMap<String, TableInfo.Column> _columnsACCOUNTS =new HashMap<>(8);
                _columnsACCOUNTS.put("id", new TableInfo.Column("id", "INTEGER", true, 1,
                        null, 1));
                _columnsACCOUNTS.put("USERNAME", new TableInfo.Column("USERNAME", "TEXT",
                        true, 0, null, 1));
                _columnsACCOUNTS.put("APP_NAME", new TableInfo.Column("APP_NAME", "TEXT",
                        true, 0, null, 1));
                _columnsACCOUNTS.put("DRAWABLE_NAME", new TableInfo.Column("DRAWABLE_NAME",
                        "TEXT", true, 0, null, 1));
                _columnsACCOUNTS.put("URL", new TableInfo.Column("URL", "TEXT", true, 0,
                        null, 1));
                _columnsACCOUNTS.put("COOKIE", new TableInfo.Column("COOKIE", "TEXT", true,
                        0, null, 1));
                _columnsACCOUNTS.put("DOMAIN", new TableInfo.Column("DOMAIN", "TEXT", true,
                        0, null, 1));
                _columnsACCOUNTS.put("isBordered", new TableInfo.Column("isBordered",
                        "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysACCOUNTS = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesACCOUNTS = new HashSet<>(0);
                final TableInfo _infoACCOUNTS = new TableInfo("ACCOUNTS", _columnsACCOUNTS, _foreignKeysACCOUNTS, _indicesACCOUNTS);
                final TableInfo _existingACCOUNTS = TableInfo.read(_db, "ACCOUNTS");
                // TableInfo equality compares columns by name along with foreign keys and indices,
                // so the order of puts above does not matter.
                if (!_infoACCOUNTS.equals(_existingACCOUNTS)) {
                    return new RoomOpenHelper.ValidationResult(false, "ACCOUNTS(com.fx.dual.messenger.data.model.AppAccount).\n"
                            + " Expected:\n" + _infoACCOUNTS + "\n"
                            + " Found:\n" + _existingACCOUNTS);
                }
                final HashMap<String, TableInfo.Column> _columnsPRIVATENOTE =new HashMap<>(5);
                _columnsPRIVATENOTE.put("noteTitle", new TableInfo.Column("noteTitle", "TEXT", true, 0, null, 1));
                _columnsPRIVATENOTE.put("noteDetail", new TableInfo.Column("noteDetail", "TEXT", true, 0, null, 1));
                _columnsPRIVATENOTE.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                _columnsPRIVATENOTE.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, 1));
                _columnsPRIVATENOTE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPRIVATENOTE = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesPRIVATENOTE = new HashSet<>(0);
                final TableInfo _infoPRIVATENOTE = new TableInfo("PRIVATE_NOTE", _columnsPRIVATENOTE, _foreignKeysPRIVATENOTE, _indicesPRIVATENOTE);
                final TableInfo _existingPRIVATENOTE = TableInfo.read(_db, "PRIVATE_NOTE");
                if (!_infoPRIVATENOTE.equals(_existingPRIVATENOTE)) {
                    return new RoomOpenHelper.ValidationResult(false, "PRIVATE_NOTE(com.fx.dual.messenger.data.model.Note).\n"
                            + " Expected:\n" + _infoPRIVATENOTE + "\n"
                            + " Found:\n" + _existingPRIVATENOTE);
                }
                final HashMap<String, TableInfo.Column> _columnsPRIVATEMEDIA =new HashMap<>(7);
                // The key here is TEXT, so this column has type TEXT with primary-key position 1.
                _columnsPRIVATEMEDIA.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPRIVATEMEDIA.put("pathUri", new TableInfo.Column("pathUri", "TEXT", true, 0, null, 1));
                _columnsPRIVATEMEDIA.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPRIVATEMEDIA.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsPRIVATEMEDIA.put("album", new TableInfo.Column("album", "INTEGER", true, 0, null, 1));
                _columnsPRIVATEMEDIA.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                _columnsPRIVATEMEDIA.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPRIVATEMEDIA = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesPRIVATEMEDIA = new HashSet<>(0);
                final TableInfo _infoPRIVATEMEDIA = new TableInfo("PRIVATE_MEDIA", _columnsPRIVATEMEDIA, _foreignKeysPRIVATEMEDIA, _indicesPRIVATEMEDIA);
                final TableInfo _existingPRIVATEMEDIA = TableInfo.read(_db, "PRIVATE_MEDIA");
                if (!_infoPRIVATEMEDIA.equals(_existingPRIVATEMEDIA)) {
                    return new RoomOpenHelper.ValidationResult(false, "PRIVATE_MEDIA(com.fx.dual.messenger.data.model.MediaModel).\n"
                            + " Expected:\n" + _infoPRIVATEMEDIA + "\n"
                            + " Found:\n" + _existingPRIVATEMEDIA);
                }
                final HashMap<String, TableInfo.Column> _columnsNETWORKS =new HashMap<>(5);
                _columnsNETWORKS.put("id", new TableInfo.Column("id", "INTEGER", true, 1,
                        null, 1));
                _columnsNETWORKS.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0,
                        null, 1));
                _columnsNETWORKS.put("DRAWABLE_NAME", new TableInfo.Column("DRAWABLE_NAME",
                        "TEXT", true, 0, null, 1));
                _columnsNETWORKS.put("URL", new TableInfo.Column("URL", "TEXT", true, 0,
                        null, 1));
                _columnsNETWORKS.put("isBordered", new TableInfo.Column("isBordered",
                        "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNETWORKS = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesNETWORKS = new HashSet<>(0);
                final TableInfo _infoNETWORKS = new TableInfo("NETWORKS", _columnsNETWORKS, _foreignKeysNETWORKS, _indicesNETWORKS);
                final TableInfo _existingNETWORKS = TableInfo.read(_db, "NETWORKS");
                if (!_infoNETWORKS.equals(_existingNETWORKS)) {
                    return new RoomOpenHelper.ValidationResult(false, "NETWORKS(com.fx.dual.messenger.data.model.Network).\n"
                            + " Expected:\n" + _infoNETWORKS + "\n"
                            + " Found:\n" + _existingNETWORKS);
                }
                final HashMap<String, TableInfo.Column> _columnsALBUMCOLLECTIONS =new HashMap<>(3);
                _columnsALBUMCOLLECTIONS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsALBUMCOLLECTIONS.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsALBUMCOLLECTIONS.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysALBUMCOLLECTIONS = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesALBUMCOLLECTIONS = new HashSet<>(0);
                final TableInfo _infoALBUMCOLLECTIONS = new TableInfo("ALBUM_COLLECTIONS", _columnsALBUMCOLLECTIONS, _foreignKeysALBUMCOLLECTIONS, _indicesALBUMCOLLECTIONS);
                final TableInfo _existingALBUMCOLLECTIONS = TableInfo.read(_db, "ALBUM_COLLECTIONS");
                if (!_infoALBUMCOLLECTIONS.equals(_existingALBUMCOLLECTIONS)) {
                    return new RoomOpenHelper.ValidationResult(false, "ALBUM_COLLECTIONS(com.fx.dual.messenger.data.model.Album).\n"
                            + " Expected:\n" + _infoALBUMCOLLECTIONS + "\n"
                            + " Found:\n" + _existingALBUMCOLLECTIONS);
                }
                // Reached only when all five tables matched their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3a3fc4d0e7a4392907a0c04205f85e1a", "bd4a37af95c67bf04844adea0cf34fba");
        // The file name comes from the configuration; with a null name the helper opens an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No full-text-search shadow tables and no views are declared, so both maps are empty and
        // only the five entity tables are observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ACCOUNTS", "PRIVATE_NOTE", "PRIVATE_MEDIA", "NETWORKS", "ALBUM_COLLECTIONS");
    }

    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, because the
        // deletes and VACUUM below can take a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction. If any fails, setTransactionSuccessful is
            // skipped and endTransaction rolls every table back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ACCOUNTS`");
            _db.execSQL("DELETE FROM `PRIVATE_NOTE`");
            _db.execSQL("DELETE FROM `PRIVATE_MEDIA`");
            _db.execSQL("DELETE FROM `NETWORKS`");
            _db.execSQL("DELETE FROM `ALBUM_COLLECTIONS`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs whether or not the deletes succeed. The full WAL checkpoint then
            // writes pending pages into the main file, and the query's cursor is closed at once.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer
            // transaction is still open; otherwise it rebuilds the file to release the space the
            // deletes freed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the type converter classes it needs. Every list is empty, so no
        // converters have to be supplied for any DAO.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(NoteDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AccountDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(NetworkDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AlbumDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
