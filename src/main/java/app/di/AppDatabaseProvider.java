/*
 * Supplies one shared Room database named "DualMessenger", built on the first request from the
 * injected Application and stored in AppDatabase.instance. Later calls return that stored object,
 * and creation is guarded by double-checked locking on AppDatabase.Companion.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.local.AppDatabaseMigration;
import com.fx.dual.messenger.data.source.local.AppDatabase;

import java.util.Objects;

public final class AppDatabaseProvider implements javax.inject.Provider{
  @Override public Object get() {
    DatabaseModule databaseModule = this.databaseModule;
    // The Application is taken from its provider on every call, even when the database already
    // exists.
    Application application = this.application.get();
    Objects.requireNonNull(databaseModule);
    Intrinsics.checkNotNullParameter(application, "application");
    AppDatabase.Companion companion = AppDatabase.Companion;
    // Shared instance, created once under the companion's lock
    AppDatabase instance = AppDatabase.instance;
    // Fast path: once the database exists, no lock is taken.
    if (instance == null) {
      synchronized (companion) {
        // Re-read under the lock, because another thread may have built the database between the
        // first check and entering this block.
        instance = AppDatabase.instance;
        if (instance == null) {
          RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application, AppDatabase.class, "DualMessenger");
          // Without this, Room rejects queries issued on the main thread.
          builder.allowMainThreadQueries();
          builder.addMigrations(new AppDatabaseMigration());
          // When no migration covers a version change, Room drops and recreates the tables, so
          // stored data is lost.
          builder.fallbackToDestructiveMigration();
          AppDatabase database = builder.build();
          Intrinsics.checkNotNullExpressionValue(database,
              "databaseBuilder(context, AppDatabase::class.java, \"DualMessenger\")\n                .allowMainThreadQueries()\n                .addMigrations(object : Migration(0, 1) {\n                    override fun migrate(database: SupportSQLiteDatabase) {\n                        // do something when update version\n                    }\n                })\n                .fallbackToDestructiveMigration()\n                .build()");
          // Publishes the database to the shared field and to the local that is returned, in one
          // assignment.
          instance = AppDatabase.instance = database;
        }
      }
    }
    return instance;
  }

  public final DatabaseModule databaseModule;

  public final javax.inject.Provider<Application> application;

  public AppDatabaseProvider(DatabaseModule databaseModule,
      javax.inject.Provider<Application> application) {
    this.databaseModule = databaseModule;
    this.application = application;
  }
}
