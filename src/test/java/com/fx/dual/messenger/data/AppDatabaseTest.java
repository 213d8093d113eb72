/*
 * Checks DAO and repository rules on the real database, joined through the same providers the app
 * uses but on a plain Application. setUp builds the database through AppDatabaseProvider, then a
 * LocalDataSource over it with a MediaFileManager, then an AppRepository whose API holder returns
 * an empty Observable for any id. tearDown closes the database, clears the singleton and deletes
 * the file named "DualMessenger", so every test starts from empty tables. Tests write through DAOs
 * and read back through DAOs or the repository.
 */
package com.fx.dual.messenger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.App;
import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.MediaType;
import com.fx.dual.messenger.data.model.Network;
import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.data.source.local.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.provider.ApiServiceHolder;
import app.di.AppDatabaseProvider;
import app.di.DatabaseModule;
import app.di.LocalDataSourceProvider;
import app.local.LocalDataSource;
import app.media.util.MediaFileManager;
import app.repository.AppRepository;
import app.repository.AppRepositoryFactory;
import io.reactivex.Observable;

/**
 * The data layer as the app joins it (AppDatabaseProvider -> LocalDataSource -> AppRepository), on
 * a plain Application so only the data layer runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    private AppDatabase database;
    private AppRepository repository;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        // Forces the provider to build a new database for this test.
        AppDatabase.instance = null;
        DatabaseModule module = new DatabaseModule();
        database = (AppDatabase) new AppDatabaseProvider(module, () -> app).get();
        // The suppliers are lambdas, so the data source gets the database field as assigned just
        // above.
        LocalDataSourceProvider local = new LocalDataSourceProvider(module, () -> database, () -> new MediaFileManager(app));
        // the house-ads service is never called by these rules
        repository = (AppRepository) new AppRepositoryFactory(() -> new ApiServiceHolder(storeAppId -> Observable.empty()),
                () -> (LocalDataSource) local.get()).get();
    }

    @After
    public void tearDown() {
        database.close();
        AppDatabase.instance = null;
        // Removes the database file by name, so nothing inserted here can be read by a later test.
        ApplicationProvider.getApplicationContext().deleteDatabase("DualMessenger");
    }

    @Test
    public void accountsRoundTripAndDuplicateCheck() {
        // This constructor takes cookie and domain explicitly; the second insert uses the longer
        // one with nulls for them.
        database.accountDao().insert(new AppAccount(0, "alice", "Facebook", "facebook", "https://m.facebook.com/", "c=1", "facebook.com", true, false));
        // built as SaveAccountAction builds it: cookie and domain left to their defaults
        database.accountDao().insert(new AppAccount(0, "bob", "Twitter", "twitter", "https://twitter.com/", null, null, false, false, 353, null));

        List<AppAccount> all = database.accountDao().getAll();
        assertEquals(2, all.size());
        AppAccount alice = all.get(0);
        assertEquals("alice", alice.getUsername());
        assertEquals("c=1", alice.getCookie());
        assertTrue(alice.isBordered());
        // A cookie inserted as null reads back as "".
        assertEquals("", all.get(1).getCookie());

        // the add-account and rename dialogs refuse a name already used for the same site
        assertEquals(1, repository.countAccounts("alice", "Facebook"));
        assertEquals(0, repository.countAccounts("alice", "Twitter"));

        // updateUsername changes only the name of the row with that id; the old name and site pair
        // then counts 0. The object is reloaded because the in-memory copy still holds the old
        // name.
        database.accountDao().updateUsername(alice.getId(), "carol");
        assertEquals(0, repository.countAccounts("alice", "Facebook"));
        alice = database.accountDao().getAccountById(alice.getId());
        assertEquals("carol", alice.getUsername());

        alice.setCookie("c=2");
        // update returns the number of rows changed, 1 here for the matching id.
        assertEquals(1, database.accountDao().update(alice));
        assertEquals("c=2", database.accountDao().getAccountById(alice.getId()).getCookie());

        // After deletion, getAccountById returns null and one account remains.
        database.accountDao().deleteByIds(Collections.singletonList(alice.getId()));
        assertNull(database.accountDao().getAccountById(alice.getId()));
        assertEquals(1, database.accountDao().getAll().size());
    }

    @Test
    public void noteTitleLookup() {
        database.noteDao().insertNote(new Note("Shopping", "milk", false, "01/01/2024"));
        database.noteDao().insertNote(new Note("Work", "report", false, "02/01/2024"));
        assertEquals(2, database.noteDao().getAll().size());

        // the compose screen refuses a title that another note already has
        Note found = database.noteDao().getByTitle("Shopping");
        assertEquals("milk", found.getNoteDetail());
        // getByTitle returns null for a title no note has.
        assertNull(database.noteDao().getByTitle("Holidays"));

        Note edited = new Note("Groceries", "milk, eggs", false, "03/01/2024");
        // Copying the found note's id makes updateNote replace that row, so the old title then
        // finds nothing.
        edited.setId(found.getId());
        database.noteDao().updateNote(edited);
        assertNull(database.noteDao().getByTitle("Shopping"));
        assertEquals("milk, eggs", database.noteDao().getNoteById(found.getId()).getNoteDetail());

        // Deleting by id leaves the other note, and a lookup by the removed id returns null.
        database.noteDao().deleteById(found.getId());
        assertNull(database.noteDao().getNoteById(found.getId()));
        assertEquals(1, database.noteDao().getAll().size());
    }

    @Test
    public void albumNameCheck() {
        // Id 0 lets the DAO assign keys; getAll returns the albums in insertion order, so the
        // first has timestamp 1000.
        database.albumDao().insert(new Album(0, "Trips", 1000L, false));
        database.albumDao().insert(new Album(0, "Family", 2000L, false));
        List<Album> albums = database.albumDao().getAll();
        assertEquals(2, albums.size());
        assertEquals(1000L, albums.get(0).getTimeStamp());

        // creating or renaming to an existing album name is refused
        assertTrue(database.albumDao().existsByName("Trips"));
        assertFalse(database.albumDao().existsByName("Pets"));

        // Renaming by id moves existsByName from the old name to the new one.
        database.albumDao().updateName(albums.get(0).getId(), "Pets");
        assertTrue(database.albumDao().existsByName("Pets"));
        assertFalse(database.albumDao().existsByName("Trips"));

        // deleteByIds removes every listed id, leaving an empty list rather than null.
        database.albumDao().deleteByIds(Arrays.asList(albums.get(0).getId(), albums.get(1).getId()));
        assertTrue(database.albumDao().getAll().isEmpty());
    }

    @Test
    public void mediaByAlbumAndType() {
        String image = MediaType.IMAGE.getValue();
        String video = MediaType.VIDEO.getValue();
        // built the way MediaActivity builds them: the id is left to its default, a new key each
        List<MediaModel> medias = new ArrayList<>();
        medias.add(new MediaModel(null, "/files/a.jpg", "a.jpg", image, 1, 10L, 0L, false, 193, null));
        medias.add(new MediaModel(null, "/files/b.jpg", "b.jpg", image, 1, 20L, 0L, false, 193, null));
        medias.add(new MediaModel(null, "/files/c.jpg", "c.jpg", image, 2, 30L, 0L, false, 193, null));
        medias.add(new MediaModel(null, "/files/d.mp4", "d.mp4", video, 0, 40L, 5000L, false, 145, null));
        // Each object gets its own generated key before insert, so insertAll stores four separate
        // rows.
        assertNotEquals(medias.get(0).getId(), medias.get(1).getId());
        database.mediaDao().insertAll(medias);

        // Filters on album and type together: album 1 images are a and b (2). c is in album 2, and
        // the video is in album 0.
        List<MediaModel> albumOne = database.mediaDao().getByAlbumAndType(1, image);
        assertEquals(2, albumOne.size());
        for (MediaModel media : albumOne) {
            assertEquals(1, media.getAlbum());
            assertEquals(image, media.getType());
        }
        // Album 1 holds no video, so the album filter still applies.
        assertTrue(database.mediaDao().getByAlbumAndType(1, video).isEmpty());

        // The repository filters by type only, across all albums, so it finds the single video
        // with its stored path and duration.
        List<MediaModel> videos = repository.getMediaByType(video);
        assertEquals(1, videos.size());
        assertEquals("/files/d.mp4", videos.get(0).getPathUri());
        assertEquals(5000L, videos.get(0).getDuration());

        // Deleting one image leaves one in album 1. deleteAll then removes every remaining image
        // across albums, and the video stays.
        database.mediaDao().delete(albumOne.get(0));
        assertEquals(1, database.mediaDao().getByAlbumAndType(1, image).size());
        database.mediaDao().deleteAll(repository.getMediaByType(image));
        assertTrue(repository.getMediaByType(image).isEmpty());
        assertEquals(1, repository.getMediaByType(video).size());
    }

    @Test
    public void networksBuiltInAndCustom() {
        // Id 0 is replaced by a generated key above zero.
        database.networkDao().insert(new Network(0, "Forum", "/files/images/forum.png", "https://forum.example/", false, 17, null));
        List<Network> custom = database.networkDao().getAll();
        assertEquals(1, custom.size());
        assertTrue(custom.get(0).getId() > 0);
        assertEquals("https://forum.example/", custom.get(0).getUrl());

        List<Network> builtIn = repository.getNetworks();
        // getNetworks returns one entry per App value, even though a custom network is stored.
        assertEquals(App.values().length, builtIn.size());
        assertEquals("Facebook", builtIn.get(0).getTitle());
        assertEquals("facebook", builtIn.get(0).getDrawableName());
    }
}
