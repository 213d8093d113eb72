package app.local;

import app.media.util.MediaFileManager;

import com.fx.dual.messenger.data.source.local.AppDatabase;

import l.u.c.j_2;

/**
 * Holds the database and media file manager; AppRepository and PathCheckSubscriber read these
 * fields directly.
 */
public final class LocalDataSource {
    public LocalDataSource(AppDatabase appDatabase, MediaFileManager fileUtils) {
        j_2.e(appDatabase, "appDatabase");
        j_2.e(fileUtils, "fileUtils");
        this.appDatabase = appDatabase;
        this.fileUtils = fileUtils;
    }

    public final AppDatabase appDatabase;
    public final MediaFileManager fileUtils;
}
