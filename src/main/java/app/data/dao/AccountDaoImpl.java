package app.data.dao;

import android.database.Cursor;

import com.fx.dual.messenger.data.model.AppAccount;

import e.v.e_2;
import e.v.f_2;
import e.v.j_2;
import e.v.l_2;
import e.v.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps AccountDao onto the ACCOUNTS table. Every write keeps one order: b(), a(), h(), the write,
 * m() only on success, and i() in finally.
 */
public final class AccountDaoImpl implements AccountDao {
    public final j_2 database;
    public final f_2<AppAccount> insertAdapter;
    public final e_2<AppAccount> updateAdapter;
    /**
     * Prepared once and reused by every updateUsername call; see the release in its finally block.
     */
    public final n_2 updateUsernameStatement;

    public AccountDaoImpl(j_2 roomDatabase) {
        database = roomDatabase;
        insertAdapter = new f_2<AppAccount>(roomDatabase) {
            @Override
            public String b() {
                // nullif(?, 0) stores NULL when id is 0; OR REPLACE overwrites any existing row
                // whose unique key matches the new one.
                return "INSERT OR REPLACE INTO `ACCOUNTS` (`id`,`USERNAME`,`APP_NAME`,`DRAWABLE_NAME`,`URL`,`COOKIE`,`DOMAIN`,`isBordered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void d(e.x.a.f_2 statement, AppAccount appAccount) {
                // Bind indexes follow the column list in the SQL above, starting at 1; reordering
                // columns means renumbering every bind.
                statement.C(1, (long) appAccount.getId());
                if (appAccount.getUsername() == null) {
                    statement.S(2);
                } else {
                    statement.l(2, appAccount.getUsername());
                }
                if (appAccount.getAppName() == null) {
                    statement.S(3);
                } else {
                    statement.l(3, appAccount.getAppName());
                }
                if (appAccount.getDrawableName() == null) {
                    statement.S(4);
                } else {
                    statement.l(4, appAccount.getDrawableName());
                }
                if (appAccount.getUrl() == null) {
                    statement.S(5);
                } else {
                    statement.l(5, appAccount.getUrl());
                }
                if (appAccount.getCookie() == null) {
                    statement.S(6);
                } else {
                    statement.l(6, appAccount.getCookie());
                }
                if (appAccount.getDomain() == null) {
                    statement.S(7);
                } else {
                    statement.l(7, appAccount.getDomain());
                }
                // isBordered is stored as 1 or 0; getAll and getAccountById read any nonzero value
                // as true.
                statement.C(8, (long) (appAccount.isBordered() ? 1 : 0));
            }
        };
        new AtomicBoolean(false);
        updateAdapter = new e_2<AppAccount>(roomDatabase) {
            @Override
            public String b() {
                // With OR REPLACE, an update that collides with another row's unique key deletes
                // that other row.
                return "UPDATE OR REPLACE `ACCOUNTS` SET `id` = ?,`USERNAME` = ?,`APP_NAME` = ?,`DRAWABLE_NAME` = ?,`URL` = ?,`COOKIE` = ?,`DOMAIN` = ?,`isBordered` = ? WHERE `id` = ?";
            }

            @Override
            public void d(e.x.a.f_2 statement, AppAccount appAccount) {
                statement.C(1, (long) appAccount.getId());
                if (appAccount.getUsername() == null) {
                    statement.S(2);
                } else {
                    statement.l(2, appAccount.getUsername());
                }
                if (appAccount.getAppName() == null) {
                    statement.S(3);
                } else {
                    statement.l(3, appAccount.getAppName());
                }
                if (appAccount.getDrawableName() == null) {
                    statement.S(4);
                } else {
                    statement.l(4, appAccount.getDrawableName());
                }
                if (appAccount.getUrl() == null) {
                    statement.S(5);
                } else {
                    statement.l(5, appAccount.getUrl());
                }
                if (appAccount.getCookie() == null) {
                    statement.S(6);
                } else {
                    statement.l(6, appAccount.getCookie());
                }
                if (appAccount.getDomain() == null) {
                    statement.S(7);
                } else {
                    statement.l(7, appAccount.getDomain());
                }
                statement.C(8, (long) (appAccount.isBordered() ? 1 : 0));
                // Parameter 9 is the WHERE id, bound from the same getId(), so the id column is
                // rewritten to its own value.
                statement.C(9, (long) appAccount.getId());
            }
        };
        new AtomicBoolean(false);
        updateUsernameStatement = new n_2(roomDatabase) {
            @Override
            public String b() {
                return "UPDATE ACCOUNTS SET USERNAME = ? WHERE ID = ?";
            }
        };
    }

    @Override
    public void insert(AppAccount appAccount) {
        database.b();
        database.a();
        database.h();
        try {
            // m() is reached only if this call returns normally; i() in finally runs even when it
            // throws.
            insertAdapter.e(appAccount);
            database.m();
        } finally {
            database.i();
        }
    }

    @Override
    public void updateUsername(int id, String username) {
        database.b();
        // Bind order matches the SQL: 1 is USERNAME, 2 is ID. Parameters are bound before the
        // transaction is opened.
        e.x.a.f_2 statement = updateUsernameStatement.a();
        statement.l(1, username);
        statement.C(2, (long) id);
        database.a();
        database.h();
        try {
            statement.n();
            database.m();
        } finally {
            database.i();
            // Releases the shared statement if it is the cached one
            if (statement == updateUsernameStatement.c) {
                updateUsernameStatement.a_4.set(false);
            }
        }
    }

    @Override
    public int update(AppAccount appAccount) {
        database.b();
        database.a();
        database.h();
        try {
            // updated holds what updateAdapter.e returns; it goes back to the caller only after
            // m() has run.
            int updated = 0 + updateAdapter.e(appAccount);
            database.m();
            return updated;
        } finally {
            database.i();
        }
    }

    @Override
    public AppAccount getAccountById(int id) {
        AppAccount appAccount;
        // Reads only the first matching row and returns null when no account has this id.
        l_2 query = l_2.j("SELECT * FROM ACCOUNTS WHERE ID = ?", 1);
        query.C(1, (long) id);
        database.b();
        Cursor cursor = e.v.p.b.c(database, query, false, null);
        try {
            int idIndex = e.u.a.k(cursor, "id");
            int usernameIndex = e.u.a.k(cursor, "USERNAME");
            int appNameIndex = e.u.a.k(cursor, "APP_NAME");
            int drawableNameIndex = e.u.a.k(cursor, "DRAWABLE_NAME");
            int urlIndex = e.u.a.k(cursor, "URL");
            int cookieIndex = e.u.a.k(cursor, "COOKIE");
            int domainIndex = e.u.a.k(cursor, "DOMAIN");
            int borderedIndex = e.u.a.k(cursor, "isBordered");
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
            // close() runs before query.r() on every exit path, including an exception while
            // reading columns.
            cursor.close();
            query.r();
        }
    }

    @Override
    public int countByUsernameAndApp(String username, String appName) {
        l_2 query = l_2.j("SELECT COUNT() from ACCOUNTS where USERNAME = ? and APP_NAME = ?", 2);
        query.l(1, username);
        query.l(2, appName);
        database.b();
        Cursor cursor = e.v.p.b.c(database, query, false, null);
        try {
            // An empty cursor yields 0, so the result is always defined.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.r();
        }
    }

    @Override
    public void deleteByIds(List<Integer> ids) {
        database.b();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ACCOUNTS WHERE ID IN (");
        e.v.p.c.a(builder, ids.size());
        builder.append(")");
        // The SQL text depends on ids.size(), so this statement is built on every call instead of
        // held in a field like updateUsernameStatement.
        e.x.a.f_2 statement = database.c(builder.toString());
        // The loop must bind exactly ids.size() values, starting at index 1, to match the
        // placeholders written above.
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
    public List<AppAccount> getAll() {
        ArrayList<AppAccount> accounts;
        l_2 query = l_2.j("SELECT * FROM ACCOUNTS", 0);
        database.b();
        Cursor cursor = e.v.p.b.c(database, query, false, null);
        try {
            int idIndex = e.u.a.k(cursor, "id");
            int usernameIndex = e.u.a.k(cursor, "USERNAME");
            int appNameIndex = e.u.a.k(cursor, "APP_NAME");
            int drawableNameIndex = e.u.a.k(cursor, "DRAWABLE_NAME");
            int urlIndex = e.u.a.k(cursor, "URL");
            int cookieIndex = e.u.a.k(cursor, "COOKIE");
            int domainIndex = e.u.a.k(cursor, "DOMAIN");
            int borderedIndex = e.u.a.k(cursor, "isBordered");
            // Capacity equals the row count, so the list is not resized while it fills.
            accounts = new ArrayList<>(cursor.getCount());
            // Starting before the first row, moveToNext visits every row; an empty table yields an
            // empty list, never null.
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
            query.r();
        }
    }
}
