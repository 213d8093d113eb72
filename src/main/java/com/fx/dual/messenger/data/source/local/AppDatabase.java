/*
 * Room database with five DAO accessors, implemented by AppDatabase_Impl through lazily created
 * DAOs, plus a static instance slot and an empty Companion holder.
 */
package com.fx.dual.messenger.data.source.local;

import androidx.room.RoomDatabase;

import app.data.dao.AccountDao;
import app.data.dao.AlbumDao;
import app.data.dao.MediaDao;
import app.data.dao.NetworkDao;
import app.data.dao.NoteDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {

    public abstract AccountDao accountDao();

    public abstract AlbumDao albumDao();

    public abstract MediaDao mediaDao();

    public abstract NetworkDao networkDao();

    public abstract NoteDao noteDao();

    /**
     * Starts null and is never assigned in this class. Being volatile, a write made by one thread
     * is seen by the others.
     */
    public volatile static AppDatabase instance = null;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);
}
