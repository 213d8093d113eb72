package app.di;

import com.fx.dual.messenger.data.source.local.AppDatabase;

import app.local.LocalDataSource;
import app.media.util.MediaFileManager;

import java.util.Objects;

public final class LocalDataSourceProvider implements j.a.a{
  @Override public Object get() {
    DatabaseModule module = databaseModule;
    j.a.a<AppDatabase> appDatabaseProvider = this.appDatabaseProvider;
    j.a.a<MediaFileManager> fileUtilsProvider = this.fileUtilsProvider;
    // The database is fetched before the file manager, and both before the module null check, so
    // both providers run even if the module is null.
    AppDatabase database = appDatabaseProvider.get();
    MediaFileManager fileUtils = fileUtilsProvider.get();
    Objects.requireNonNull(module);
    l.u.c.j_2.e(database, "appDatabase");
    l.u.c.j_2.e(fileUtils, "fileUtils");
    // A new LocalDataSource per call, wrapping whatever instances the two providers return.
    return new LocalDataSource(database, fileUtils);
  }

  public final DatabaseModule databaseModule;

  public final j.a.a<AppDatabase> appDatabaseProvider;

  public final j.a.a<MediaFileManager> fileUtilsProvider;

  public LocalDataSourceProvider(DatabaseModule databaseModule,
      j.a.a<AppDatabase> appDatabaseProvider, j.a.a<MediaFileManager> fileUtilsProvider) {
    this.databaseModule = databaseModule;
    this.appDatabaseProvider = appDatabaseProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }
}
