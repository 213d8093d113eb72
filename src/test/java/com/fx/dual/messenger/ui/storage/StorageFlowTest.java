/*
 * Robolectric tests of the private media store. They use a real AppDatabase built through the
 * app's DI provider and real files under the app's files directory. Each test opens screens by
 * intent, clicks views by id, and after advancing the main looper checks both the database rows
 * and the files on disk. setUp clears FileProvider's root cache and the database singleton so both
 * bind to this test's directories; tearDown closes the database and clears the singleton again.
 * Helpers build media rows and small PNG files, lay out the album list so its view holders exist,
 * and poll for work that finishes off the main thread.
 */
package com.fx.dual.messenger.ui.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.MediaType;
import com.fx.dual.messenger.data.source.local.AppDatabase;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;
import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.di.AppDatabaseProvider;
import app.di.DatabaseModule;

/** The private photo and video store, driven from its screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class StorageFlowTest {
    /**
     * Extra that gives MediaActivity its album. The home screen's video entry opens MediaActivity
     * without it.
     */
    private static final String ALBUM_KEY = "com.fx.dual.messenger.ui.storage.photo.ALBUM_KEY";
    /**
     * Authority the camera output URI must carry; the gallery test also serves its picked file
     * through it.
     */
    private static final String AUTHORITY = "dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.provider";
    private Application app;
    /**
     * Opened per test; the screens see the rows inserted through it, and tearDown closes it.
     */
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots in a static cache, and every test has its own data dir
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Clearing the singleton makes the provider build a new database for this test's context
        // rather than hand back one from an earlier test.
        AppDatabase.instance = null;
        app = ApplicationProvider.getApplicationContext();
        db = (AppDatabase) new AppDatabaseProvider(new DatabaseModule(), () -> app).get();
    }

    @After
    public void tearDown() {
        // Closed before the singleton is cleared, so the next test neither reuses a closed
        // database nor leaks this one.
        db.close();
        AppDatabase.instance = null;
    }

    @Test
    public void homeShowsCountsAndOpensAlbumsAndVideos() {
        // Id 0 lets the DAO assign ids. Two albums and one video cover the plural and singular
        // forms of the count texts.
        db.albumDao().insert(new Album(0, "Trips", 1L, false));
        db.albumDao().insert(new Album(0, "Pets", 2L, false));
        db.mediaDao().insert(media("/v.mp4", MediaType.VIDEO, 0, 5L));
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        assertEquals("2 albums", text(activity, R.id.tvCountImages));
        assertEquals("1 video", text(activity, R.id.tvCountVideos));

        click(activity, R.id.clImages);
        ShadowActivity shadow = shadowOf(activity);
        Intent albums = shadow.getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), albums.getComponent().getClassName());
        // An album added while AlbumActivity is open shows on return: the count is reloaded when
        // the result comes back, even a canceled one.
        db.albumDao().insert(new Album(0, "Work", 3L, false));
        shadow.receiveResult(albums, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("3 albums", text(activity, R.id.tvCountImages));

        click(activity, R.id.clVideos);
        Intent videos = shadow.getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), videos.getComponent().getClassName());
        assertFalse(videos.hasExtra(ALBUM_KEY));
    }

    @Test
    public void albumsCreatedRenamedSelectedAndDeletedWithTheirFolders() throws Exception {
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // Each plus click opens a name dialog; submitInput fills it and presses its positive
        // button.
        click(activity, R.id.imgPlus);
        submitInput("Trips");
        click(activity, R.id.imgPlus);
        submitInput("Pets");
        assertEquals(2, db.albumDao().getAll().size());
        assertEquals(2, list(activity).getAdapter().getItemCount());

        // A long press enters selection mode and shows the delete bar; Edit then renames the
        // selected album and prefills the dialog with its current name.
        assertTrue(item(activity, 0).performLongClick());
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlDelete).getVisibility());
        click(activity, R.id.tvEdit);
        assertEquals("Trips", input().getText().toString());
        submitInput("Holidays");
        assertEquals("Holidays", db.albumDao().getAll().get(0).getName());

        assertTrue(item(activity, 0).performLongClick());
        idle();
        // Select all takes both albums, so the title reads "2 items selected".
        click(activity, R.id.llSelectAll);
        assertEquals("2 items selected", text(activity, R.id.tvTitle));
        // A folder named after the album, with a file in it, lets the test check that deleting the
        // album also removes the folder and its contents.
        File folder = new File(app.getFilesDir(), "Holidays");
        assertTrue(folder.mkdirs() && new File(folder, "a.jpg").createNewFile());
        click(activity, R.id.tvDelete);
        // Deletion happens only after the confirmation dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(db.albumDao().getAll().isEmpty());
        assertFalse(folder.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void emptyAndDuplicateAlbumNamesAreRefused() {
        db.albumDao().insert(new Album(0, "Trips", 1L, false));
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        click(activity, R.id.imgPlus);
        // An empty name leaves the dialog open. A name already in the database shows a toast and
        // also keeps the dialog open, and the table keeps its single row.
        submitInput("");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        submitInput("Trips");
        assertEquals(activity.getString(R.string.name_album_exist), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1, db.albumDao().getAll().size());
    }

    @Test
    public void pickedImageIsCopiedIntoTheAlbumAndListed() throws Exception {
        // openAlbum grants the storage permission first, so the gallery choice starts the picker
        // directly instead of asking.
        MediaActivity activity = openAlbum(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, R.id.imgPlus);
        click(activity, R.id.llGallery);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, picker.requestCode);
        assertEquals("image/*", picker.intent.getType());

        // A real 4x3 PNG is written so the copy step has an actual image to read, and it is served
        // through FileProvider as a content URI, the form a gallery app returns.
        File picked = png(new File(app.getFilesDir(), "beach.png"), 4, 3);
        Uri uri = FileProvider.getUriForFile(app, AUTHORITY, picked);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The copy finishes off the main thread, so waitForMedia polls the database. The copy must
        // land in a folder named after the album, under the files directory.
        List<MediaModel> saved = waitForMedia(db.albumDao().getAll().get(0).getId(), MediaType.IMAGE);
        assertEquals(1, saved.size());
        File copy = new File(saved.get(0).getPathUri());
        assertTrue(copy.exists());
        assertEquals(new File(app.getFilesDir(), "Trips"), copy.getParentFile());
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void capturedPhotoIsRecorded() throws Exception {
        MediaActivity activity = openAlbum(Manifest.permission.CAMERA);
        // Robolectric's package manager resolves no activity for an intent unless told to;
        // registering a camera lets the capture intent find a handler, so the screen starts it.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(activity, R.id.imgPlus);
        click(activity, R.id.llCamera);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, capture.requestCode);
        // The output URI comes from the app's FileProvider. The test writes the image to
        // activity.imagePath, where that URI points, as a camera app would.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(AUTHORITY, output.getAuthority());
        png(new File(activity.imagePath), 2, 2);

        // RESULT_OK with no data is enough, because the screen records imagePath itself.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        idle();
        List<MediaModel> saved = db.mediaDao().getByAlbumAndType(activity.album.getId(), MediaType.IMAGE.getValue());
        assertEquals(1, saved.size());
        assertEquals(activity.imagePath, saved.get(0).getPathUri());
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void deniedStoragePermissionOpensNoPicker() {
        // Built without the album extra and without granting storage permission, so the gallery
        // choice has to ask for it.
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class).setup().get();
        click(activity, R.id.imgPlus);
        click(activity, R.id.llGallery);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Drains any start already recorded, so the null check below sees only what follows the
        // denial.
        shadow.getNextStartedActivityForResult();
        // Robolectric does not answer permission requests, so the denial is delivered by calling
        // the callback directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(shadow.getNextStartedActivityForResult());
        // Denial shows a dialog instead of the picker.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void detailPlaysVideoShowsInfoAndDeletes() throws Exception {
        // The video file holds a 1x1 PNG. The test checks only that the player is given its URI
        // and set to play.
        MediaModel video = media(png(new File(app.getFilesDir(), "clip.mp4"), 1, 1).getPath(), MediaType.VIDEO, 0, 1L);
        MediaModel photo = media(png(new File(app.getFilesDir(), "photo.png"), 4, 3).getPath(), MediaType.IMAGE, 0, 2L);
        db.mediaDao().insert(video);
        db.mediaDao().insert(photo);
        ArrayList<MediaModel> items = new ArrayList<>(List.of(video, photo));
        // The detail screen reads its start index and list under these keys; index 0 opens on the
        // video.
        Intent intent = new Intent(app, MediaDetailActivity.class)
                .putExtra("com.fx.neon.led.keyboard.ui.main.wallpaper.detail.INDEX_KEY", 0)
                .putParcelableArrayListExtra("com.fx.neon.led.keyboard.ui.main.wallpaper.detail.LIST_KEY", items);
        ActivityController<MediaDetailActivity> screen = Robolectric.buildActivity(MediaDetailActivity.class, intent).setup();
        MediaDetailActivity activity = screen.get();
        idle();
        Player player = ((PlayerView) activity.findViewById(R.id.playerView)).getPlayer();
        assertTrue(player.getPlayWhenReady());
        assertEquals(Uri.parse(video.getPathUri()), player.getCurrentMediaItem().localConfiguration.uri);

        // Paging to the photo makes the info and delete actions apply to it.
        activity.binding.pager.setCurrentItem(1, false);
        idle();
        click(activity, R.id.tvInfo);
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("photo.png", ((TextView) info.findViewById(R.id.tvName)).getText().toString());
        // Info for the 4x3 photo: the width comes from the image, a file of a few bytes rounds to
        // 0.0 MB, and an image shows no duration.
        assertEquals("Width: 4 px", ((TextView) info.findViewById(R.id.tvWidth)).getText().toString());
        assertEquals("Size: 0.0 MB", ((TextView) info.findViewById(R.id.tvSize)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.tvDuration).getVisibility());
        info.findViewById(R.id.tvDismiss).performClick();

        click(activity, R.id.tvDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Deleting removes the file, the row and the entry in mediaList, so only the video is
        // left.
        assertFalse(new File(photo.getPathUri()).exists());
        assertEquals(1, db.mediaDao().getByType(MediaType.VIDEO.getValue()).size());
        assertTrue(db.mediaDao().getByType(MediaType.IMAGE.getValue()).isEmpty());
        assertEquals(1, activity.mediaList.size());

        activity.onBackPressed();
        // Back reports RESULT_OK after the delete.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // ExoPlayer names its playback thread "ExoPlayer:Playback". It lives while the screen
        // does; after destroy the thread is polled up to 100 times every 20 ms, about two seconds,
        // because it ends asynchronously.
        assertTrue(playbackThreadAlive());
        screen.pause().stop().destroy();
        for (int i = 0; i < 100 && playbackThreadAlive(); i++) Thread.sleep(20);
        assertFalse("the player is released with its view", playbackThreadAlive());
    }

    /**
     * Inserts one album named Trips, grants the given permission, and opens MediaActivity on that
     * album the way the album list would.
     */
    private MediaActivity openAlbum(String permission) {
        db.albumDao().insert(new Album(0, "Trips", 1L, false));
        shadowOf(app).grantPermissions(permission);
        Intent intent = new Intent(app, MediaActivity.class).putExtra(ALBUM_KEY, db.albumDao().getAll().get(0));
        return Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
    }

    private static boolean playbackThreadAlive() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.isAlive() && t.getName().equals("ExoPlayer:Playback"));
    }

    private static MediaModel media(String path, MediaType type, int album, long time) {
        // Builds a row with a null id so the database assigns one, named after the last segment of
        // path; the other arguments are fixed for these tests.
        return new MediaModel(null, path, new File(path).getName(), type.getValue(), album, time, 0L, false, 1, null);
    }

    /**
     * Polls up to 100 times. Each round idles the looper 600 ms of fake time and sleeps 50 ms of
     * real time, giving background work about five real seconds. After the first match it idles
     * once more so the screen's list update runs; an empty list means nothing arrived.
     */
    private List<MediaModel> waitForMedia(int album, MediaType type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            List<MediaModel> saved = db.mediaDao().getByAlbumAndType(album, type.getValue());
            if (!saved.isEmpty()) {
                idle();
                return saved;
            }
            Thread.sleep(50);
        }
        return new ArrayList<>();
    }

    private static File png(File file, int width, int height) throws Exception {
        // Writes an all-black RGB image of the given size as a PNG through ImageIO on the test
        // JVM, and returns the file for chaining.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static void idle() {
        // Advances the main looper clock by 600 ms, running everything posted or delayed within
        // that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity) {
        // The list is measured and laid out at 1080x1920, so its visible view holders are created
        // and bound before a position is looked up.
        RecyclerView list = activity.findViewById(R.id.rvAlbums);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static View item(Activity activity, int position) {
        // Null when no bound holder exists at the position, which fails the test here rather than
        // later.
        RecyclerView.ViewHolder holder = list(activity).findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static EditText input() {
        // The name dialog's field is found by the framework id android.R.id.edit in the newest
        // alert dialog.
        return ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.edit);
    }

    private static void submitInput(String text) {
        input().setText(text);
        // The positive button checks and saves the name; the idle lets the resulting database and
        // list updates run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
