package app.di;

import android.app.Application;

import app.local.AppDatabaseMigration;
import com.fx.dual.messenger.data.source.local.AppDatabase;

import java.util.Objects;

public final class AppDatabaseProvider implements j.a.a{
  @Override public Object get() {
    DatabaseModule databaseModule = this.databaseModule;
    // The application is fetched on every call, even after the database exists; only the first
    // call's application builds it.
    Application application = this.application.get();
    Objects.requireNonNull(databaseModule);
    l.u.c.j_2.e(application, "application");
    AppDatabase.Companion companion = AppDatabase.Companion;
    l.u.c.j_2.e(application, "application");
    // Shared instance, created once under the companion's lock
    AppDatabase instance = AppDatabase.instance;
    // The unlocked read is the fast path; the read under the lock stops two racing threads from
    // both building a database.
    if (instance == null) {
      // Shares this lock with any code that synchronizes on AppDatabase.Companion.
      synchronized (companion) {
        instance = AppDatabase.instance;
        if (instance == null) {
          e.v.j_2.a builder = e.u.a.h(application, AppDatabase.class, "DualMessenger");
          builder.g = true;
          builder.a(new AppDatabaseMigration());
          builder.h = false;
          builder.i = true;
          e.v.j_2 database = builder.b();
          l.u.c.j_2.d(database,
              "databaseBuilder(context, AppDatabase::class.java, \"DualMessenger\")\n                .allowMainThreadQueries()\n                .addMigrations(object : Migration(0, 1) {\n                    override fun migrate(database: SupportSQLiteDatabase) {\n                        // do something when update version\n                    }\n                })\n                .fallbackToDestructiveMigration()\n                .build()");
          // Stored in the static field and the local together, so later calls skip the lock.
          instance = AppDatabase.instance = (AppDatabase) database;
        }
      }
    }
    return instance;
  }

  public final DatabaseModule databaseModule;

  public final j.a.a<Application> application;

  public AppDatabaseProvider(DatabaseModule databaseModule,
      j.a.a<Application> application) {
    this.databaseModule = databaseModule;
    this.application = application;
  }
}
