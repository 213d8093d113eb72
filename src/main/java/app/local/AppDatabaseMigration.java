/*
 * Room migration from schema version 0 to version 1 whose body only rejects a null database, so
 * the tables of a version-0 database are left as they are.
 */
package app.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes 0 and 1 to the superclass; migrate(database) issues no statements.
 */
public final class AppDatabaseMigration extends Migration {

    public AppDatabaseMigration() {
        super(0, 1);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
