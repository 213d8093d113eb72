package app.local;

import app.media.util.MediaFileManager;

import com.fx.dual.messenger.data.source.local.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the database and media file manager; AppRepository and SaveVideoSubscriber read these
 * fields directly. database is the same AppDatabase under the name some callers use.
 */
public final class LocalDataSource {
    public LocalDataSource(AppDatabase appDatabase, MediaFileManager fileUtils) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(fileUtils, "fileUtils");
        this.appDatabase = appDatabase;
        this.database = appDatabase;
        this.fileUtils = fileUtils;
    }

    public final AppDatabase appDatabase;
    public final AppDatabase database;
    public final MediaFileManager fileUtils;
}
