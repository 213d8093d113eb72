/*
 * Creates a new LocalDataSource on every get() from the database and media file manager that its
 * two providers supply. Both dependencies are fetched before any null check runs. The module is
 * only checked for null and is not passed on.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import com.fx.dual.messenger.data.source.local.AppDatabase;

import app.local.LocalDataSource;
import app.media.util.MediaFileManager;

import java.util.Objects;

public final class LocalDataSourceProvider implements javax.inject.Provider{
  @Override public Object get() {
    DatabaseModule module = databaseModule;
    javax.inject.Provider<AppDatabase> appDatabaseProvider = this.appDatabaseProvider;
    javax.inject.Provider<MediaFileManager> mediaFileManagerProvider = this.mediaFileManagerProvider;
    // Both providers are called first, so if either one throws, the checks below never run.
    AppDatabase database = appDatabaseProvider.get();
    MediaFileManager fileManager = mediaFileManagerProvider.get();
    Objects.requireNonNull(module);
    // The messages name "appDatabase" and "fileUtils", which differ from the local variable names,
    // so look for those names in a stack trace.
    Intrinsics.checkNotNullParameter(database, "appDatabase");
    Intrinsics.checkNotNullParameter(fileManager, "fileUtils");
    return new LocalDataSource(database, fileManager);
  }

  public final DatabaseModule databaseModule;

  public final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  public final javax.inject.Provider<MediaFileManager> mediaFileManagerProvider;

  public LocalDataSourceProvider(DatabaseModule databaseModule,
      javax.inject.Provider<AppDatabase> appDatabaseProvider, javax.inject.Provider<MediaFileManager> mediaFileManagerProvider) {
    this.databaseModule = databaseModule;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mediaFileManagerProvider = mediaFileManagerProvider;
  }
}
