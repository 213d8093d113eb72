/*
 * Room-backed AccountDao that reads and writes AppAccount rows in the ACCOUNTS table. The
 * constructor builds three reusable pieces once: an insertion adapter, an update adapter and a
 * shared single-column update statement, which the write methods use. Reads acquire a pooled
 * RoomSQLiteQuery, run it through DBUtil.query, copy each cursor row field by field into an
 * AppAccount, and close the cursor and release the query in finally. deleteByIds compiles new SQL
 * on each call because its placeholder count follows the list size. Reads only check for a
 * suspending transaction, while writes also refuse the main thread.
 */
package app.data.dao;

import android.database.Cursor;

import com.fx.dual.messenger.data.model.AppAccount;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Maps AccountDao onto the ACCOUNTS table. Every write keeps one order: assertNotSuspendingTransaction,
 * assertNotMainThread, beginTransaction, the write, setTransactionSuccessful only on success, and
 * endTransaction in finally.
 */
public final class AccountDaoImpl implements AccountDao {
    /**
     * Database that every adapter, statement and query in this class runs against.
     */
    public final RoomDatabase database;
    /**
     * Insert adapter whose SQL uses INSERT OR REPLACE, so a row whose id already exists is
     * overwritten rather than rejected.
     */
    public final EntityInsertionAdapter<AppAccount> insertAdapter;
    /**
     * Update adapter keyed on id; its handle call returns the number of rows it changed.
     */
    public final EntityDeletionOrUpdateAdapter<AppAccount> updateAdapter;
    /**
     * Shared UPDATE statement reused across updateUsername calls; each acquire must be paired with
     * a release.
     */
    public final SharedSQLiteStatement updateUsernameStatement;

    public AccountDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new EntityInsertionAdapter<AppAccount>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, leaving the key to the table, while any
                // other id, say 7, is stored as given and, through OR REPLACE, replaces an
                // existing row 7.
                return "INSERT OR REPLACE INTO `ACCOUNTS` (`id`,`USERNAME`,`APP_NAME`,`DRAWABLE_NAME`,`URL`,`COOKIE`,`DOMAIN`,`isBordered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppAccount appAccount) {
                // Indices 1 to 8 follow the column order of the INSERT list; each nullable string
                // binds NULL explicitly rather than passing null to bindString.
                statement.bindLong(1, appAccount.getId());
                if (appAccount.getUsername() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, appAccount.getUsername());
                }
                if (appAccount.getAppName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, appAccount.getAppName());
                }
                if (appAccount.getDrawableName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, appAccount.getDrawableName());
                }
                if (appAccount.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, appAccount.getUrl());
                }
                if (appAccount.getCookie() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, appAccount.getCookie());
                }
                if (appAccount.getDomain() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, appAccount.getDomain());
                }
                // isBordered is stored as the integer 1 or 0; the read methods turn any non-zero
                // value back into true.
                statement.bindLong(8, appAccount.isBordered() ? 1 : 0);
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<AppAccount>(roomDatabase) {
            @Override
            public String createQuery() {
                // SET also assigns id, but the ninth parameter, the WHERE id, is bound to the same
                // value, so the update finds the row by the account's current id and leaves that
                // id unchanged.
                return "UPDATE OR REPLACE `ACCOUNTS` SET `id` = ?,`USERNAME` = ?,`APP_NAME` = ?,`DRAWABLE_NAME` = ?,`URL` = ?,`COOKIE` = ?,`DOMAIN` = ?,`isBordered` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppAccount appAccount) {
                statement.bindLong(1, appAccount.getId());
                if (appAccount.getUsername() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, appAccount.getUsername());
                }
                if (appAccount.getAppName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, appAccount.getAppName());
                }
                if (appAccount.getDrawableName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, appAccount.getDrawableName());
                }
                if (appAccount.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, appAccount.getUrl());
                }
                if (appAccount.getCookie() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, appAccount.getCookie());
                }
                if (appAccount.getDomain() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, appAccount.getDomain());
                }
                statement.bindLong(8, appAccount.isBordered() ? 1 : 0);
                // Same id as index 1, so the row is selected and rewritten under the key it
                // already has.
                statement.bindLong(9, appAccount.getId());
            }
        };
        updateUsernameStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The username is bound to the first placeholder and the id to the second, in that
                // order.
                return "UPDATE ACCOUNTS SET USERNAME = ? WHERE ID = ?";
            }
        };
    }

    @Override
    public void insert(AppAccount appAccount) {
        database.assertNotSuspendingTransaction();
        // Unless the database allows main-thread queries, this throws before any transaction is
        // opened.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if this call returns normally; endTransaction
            // in finally runs even when it throws.
            insertAdapter.insert(appAccount);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateUsername(int id, String username) {
        database.assertNotSuspendingTransaction();
        // acquire returns the cached statement when it is free, otherwise a new one; either way it
        // goes back through release in finally.
        SupportSQLiteStatement statement = updateUsernameStatement.acquire();
        // This has no null branch like the adapters, so a null username goes straight to
        // bindString.
        statement.bindString(1, username);
        statement.bindLong(2, id);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The affected-row count is not used: an id with no row changes nothing, and the
            // transaction still commits.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releases the shared statement if it is the cached one
            updateUsernameStatement.release(statement);
        }
    }

    @Override
    public int update(AppAccount appAccount) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // updated holds what updateAdapter.handle returns; it goes back to the caller only after
            // setTransactionSuccessful has run.
            int updated = updateAdapter.handle(appAccount);
            database.setTransactionSuccessful();
            // The count is 0 when no row has the account's id; endTransaction in finally runs
            // after this value is taken and before the caller receives it.
            return updated;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public AppAccount getAccountById(int id) {
        AppAccount appAccount;
        // Pooled query with one argument slot; release in finally returns it to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ACCOUNTS WHERE ID = ?", 1);
        query.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up once by name; getColumnIndexOrThrow throws if the
            // result lacks a column, so a renamed column fails here rather than reading the wrong
            // field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "USERNAME");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "APP_NAME");
            int drawableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DRAWABLE_NAME");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "URL");
            int cookieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "COOKIE");
            int domainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DOMAIN");
            int borderedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBordered");
            // Only the first row is read; when no row has this ID the method returns null instead
            // of throwing.
            if (cursor.moveToFirst()) {
                appAccount = new AppAccount();
                appAccount.setId(cursor.getInt(idIndex));
                appAccount.setUsername(cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex));
                appAccount.setAppName(cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex));
                appAccount.setDrawableName(cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex));
                appAccount.setUrl(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex));
                appAccount.setCookie(cursor.isNull(cookieIndex) ? null : cursor.getString(cookieIndex));
                appAccount.setDomain(cursor.isNull(domainIndex) ? null : cursor.getString(domainIndex));
                appAccount.setBordered(cursor.getInt(borderedIndex) != 0);
            } else {
                appAccount = null;
            }
            return appAccount;
        } finally {
            // close() runs before query.release() on every exit path, including an exception while
            // reading columns.
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByUsernameAndApp(String username, String appName) {
        // COUNT() with no argument counts rows; both fields must match, so rows for user "a" under
        // apps X and Y give 1 for ("a", "X").
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT() from ACCOUNTS where USERNAME = ? and APP_NAME = ?", 2);
        query.bindString(1, username);
        query.bindString(2, appName);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The aggregate returns one row, so the 0 fallback applies only to an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteByIds(List<Integer> ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ACCOUNTS WHERE ID IN (");
        // One placeholder per element: for ids [3, 5, 9] the SQL becomes DELETE FROM ACCOUNTS
        // WHERE ID IN (?,?,?). An empty list gives IN (), which SQLite accepts and which deletes
        // nothing.
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        // Compiled on each call rather than cached, because the SQL text changes with the list
        // size.
        SupportSQLiteStatement statement = database.compileStatement(builder.toString());
        int index = 1;
        // Indices start at 1 and advance once per element, so list position i fills the i-th
        // placeholder; a null element binds NULL, which matches no ID.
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
    public List<AppAccount> getAll() {
        ArrayList<AppAccount> accounts;
        // No argument slots, since this query takes no parameters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ACCOUNTS", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "USERNAME");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "APP_NAME");
            int drawableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DRAWABLE_NAME");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "URL");
            int cookieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "COOKIE");
            int domainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DOMAIN");
            int borderedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBordered");
            // The list is sized to the row count; an empty table yields an empty list, not null.
            accounts = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row in order,
            // beginning with the first.
            while (cursor.moveToNext()) {
                AppAccount appAccount = new AppAccount();
                appAccount.setId(cursor.getInt(idIndex));
                appAccount.setUsername(cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex));
                appAccount.setAppName(cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex));
                appAccount.setDrawableName(cursor.isNull(drawableNameIndex) ? null : cursor.getString(drawableNameIndex));
                appAccount.setUrl(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex));
                appAccount.setCookie(cursor.isNull(cookieIndex) ? null : cursor.getString(cookieIndex));
                appAccount.setDomain(cursor.isNull(domainIndex) ? null : cursor.getString(domainIndex));
                appAccount.setBordered(cursor.getInt(borderedIndex) != 0);
                accounts.add(appAccount);
            }
            return accounts;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
