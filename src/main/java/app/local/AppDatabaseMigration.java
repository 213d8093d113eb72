package app.local;

import l.u.c.j_2;

/**
 * Passes 0 and 1 to the superclass; a(database) issues no statements.
 */
public final class AppDatabaseMigration extends e.v.o.a {

    public AppDatabaseMigration() {
        super(0, 1);
    }

    @Override
    public void a(e.x.a.b database) {
        j_2.e(database, "database");
    }
}
