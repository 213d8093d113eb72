/*
 * Robolectric tests of adding an account and a custom site. Each test gets a fresh database from
 * the DI provider. The first test goes from the main screen's plus button into the chooser,
 * searches, picks a site, saves a username through a dialog, and checks that a duplicate is
 * refused. The second test fills the custom-site form, supplies an image from a test content
 * provider, and checks each validation before the site is saved and appears in the chooser.
 * Helpers lay out lists to read rows and compare the latest toast with a string resource.
 */
package app.chooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.data.model.Network;
import com.fx.dual.messenger.data.source.local.AppDatabase;
import com.fx.dual.messenger.ui.app.AppActivity;
import com.fx.dual.messenger.ui.app.create.AddNetworkActivity;
import com.fx.dual.messenger.ui.main.MainActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.di.AppDatabaseProvider;
import app.di.DatabaseModule;

/** J4 and J5: adding an account and a custom site, from the main screen's plus button. */
@RunWith(RobolectricTestRunner.class)
public class AddAccountTest {
    /**
     * Opened in setUp and closed in tearDown; the tests read saved accounts and sites straight
     * from its DAOs.
     */
    private AppDatabase db;

    /** The gallery: one picked image. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query answers one row with display name logo.png and size 3, which matches the
         * three bytes openFile writes.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_size"});
            cursor.addRow(new Object[]{"logo.png", 3});
            return cursor;
        }
        /**
         * Each call rewrites the same cache file with three bytes and opens it read-only; an IO
         * failure becomes a RuntimeException and fails the test.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File file = new File(getContext().getCacheDir(), "logo.png");
                try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[]{1, 2, 3}); }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) { throw new RuntimeException(e); }
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Insert, delete and update change nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        // The static field is cleared before building and again in tearDown after closing, so it
        // never carries a closed database from one test into the next.
        AppDatabase.instance = null;
        db = (AppDatabase) new AppDatabaseProvider(new DatabaseModule(), () -> app).get();
    }

    @After
    public void tearDown() {
        db.close();
        AppDatabase.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the looper, then forces a measure and layout at 1080 by 4000 px so the requested
     * position has a bound view holder to read.
     */
    private static View row(Activity activity, int id, int position) {
        RecyclerView rv = activity.findViewById(id);
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /** Picks the row titled title and saves username through the dialog. */
    private static AlertDialog pickAndSave(AppActivity apps, String title, String username) {
        // Clicks every row whose app name equals title; the save button must be visible after that
        // pick before it is tapped.
        for (int i = 0; i < count(apps, R.id.rvApps); i++) {
            View row = row(apps, R.id.rvApps, i);
            if (title.equals(((TextView) row.findViewById(R.id.tvAppName)).getText().toString())) row.performClick();
        }
        assertEquals(View.VISIBLE, apps.findViewById(R.id.tvSave).getVisibility());
        apps.findViewById(R.id.tvSave).performClick();
        // The username goes into the latest dialog's edit field and the positive button submits
        // it; the dialog is returned so callers can check whether it stays open.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(username);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    private static void toast(Activity activity, int message) {
        // Compares the latest toast's text with the given string resource.
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountAddedForPickedSiteAppearsOnMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgPlus).performClick();
        idle();
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        AppActivity apps = Robolectric.buildActivity(AppActivity.class, open.intent).setup().get();
        idle();
        assertEquals(27, count(apps, R.id.rvApps));

        // Saving before any pick only shows a toast.
        apps.findViewById(R.id.tvSave).performClick();
        toast(apps, R.string.please_choose_one_app);

        ((EditText) apps.findViewById(R.id.edtSearch)).setText("face");
        // Filtering does not finish at once, so this polls up to 200 times with 10 ms sleeps,
        // about 2 s, until one entry remains.
        for (int i = 0; i < 200 && count(apps, R.id.rvApps) != 1; i++) { Thread.sleep(10); idle(); }
        assertEquals(1, count(apps, R.id.rvApps));

        pickAndSave(apps, "Facebook", "alice");
        // A new account finishes the chooser with RESULT_OK.
        assertTrue(apps.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(apps).getResultCode());
        // Main receives the chooser's result by hand, after which its first account row must show
        // the saved username.
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("alice", ((TextView) row(main, R.id.rvAccounts, 0).findViewById(R.id.tvUsername)).getText().toString());

        // the same username for the same site is refused and the dialog stays
        AppActivity again = Robolectric.buildActivity(AppActivity.class, open.intent).setup().get();
        // A second chooser with the same site and username shows the account_is_existed toast,
        // keeps the dialog and screen open, and saves no second account.
        AlertDialog dialog = pickAndSave(again, "Facebook", "alice");
        toast(again, R.string.account_is_existed);
        assertTrue(dialog.isShowing());
        assertFalse(again.isFinishing());
        assertEquals(1, db.accountDao().getAll().size());
    }

    @Test
    public void customSiteNeedsFullValidNewInputAndGetsAnAccount() {
        // Built without an intent; its add-site button starts the form for a result.
        AppActivity apps = Robolectric.buildActivity(AppActivity.class).setup().get();
        apps.findViewById(R.id.tvAddNetwork).performClick();
        ShadowActivity.IntentForResult open = shadowOf(apps).getNextStartedActivityForResult();
        AddNetworkActivity form = Robolectric.buildActivity(AddNetworkActivity.class, open.intent).setup().get();
        EditText name = form.findViewById(R.id.edtNetworkName);
        EditText url = form.findViewById(R.id.edtNetworkUrl);
        View save = form.findViewById(R.id.rlSave);

        name.setText("Mastodon");
        url.setText("https://mastodon.social/");
        // A name and URL without an image are rejected as incomplete.
        save.performClick();
        toast(form, R.string.please_enter_full_fill);

        // The upload button starts an ACTION_PICK intent, and its result is delivered by hand with
        // a content URI on the test gallery.
        form.findViewById(R.id.rlUploadImage).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The provider must be registered under test.gallery before the result arrives, since the
        // saved image's name and bytes come from that URI.
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.gallery/images/7")));

        // With an image set, an unparseable URL and then the URL of an already listed site are
        // each refused, and no site is saved.
        url.setText("mastodon");
        save.performClick();
        toast(form, R.string.invalid_url_network);
        url.setText("https://m.facebook.com/");
        save.performClick();
        toast(form, R.string.url_is_existed);
        assertTrue(db.networkDao().getAll().isEmpty());

        // A valid new URL saves the site and finishes the form; the image is copied to a file
        // named logo.png under images that holds the 3 bytes.
        url.setText("https://mastodon.social/");
        save.performClick();
        idle();
        assertTrue(form.isFinishing());
        List<Network> saved = db.networkDao().getAll();
        assertEquals(1, saved.size());
        assertEquals("https://mastodon.social/", saved.get(0).getUrl());
        File image = new File(saved.get(0).getDrawableName());
        assertTrue(image.getPath().endsWith("images/logo.png"));
        assertEquals(3, image.length());

        // a second site whose picked image has the same name leaves the first site's icon alone
        AddNetworkActivity other = Robolectric.buildActivity(AddNetworkActivity.class, open.intent).setup().get();
        ((EditText) other.findViewById(R.id.edtNetworkName)).setText("Pixelfed");
        ((EditText) other.findViewById(R.id.edtNetworkUrl)).setText("https://pixelfed.social/");
        // Both picks return logo.png from the same URI, yet the second site's drawable path must
        // differ from the first's.
        other.findViewById(R.id.rlUploadImage).performClick();
        Intent pickAgain = shadowOf(other).getNextStartedActivityForResult().intent;
        shadowOf(other).receiveResult(pickAgain, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.gallery/images/7")));
        other.findViewById(R.id.rlSave).performClick();
        idle();
        assertEquals(2, db.networkDao().getAll().size());
        for (Network network : db.networkDao().getAll()) {
            if (network.getTitle().equals("Pixelfed")) assertNotEquals(image.getPath(), network.getDrawableName());
        }

        shadowOf(apps).receiveResult(open.intent, Activity.RESULT_OK, null);
        idle();
        // The two saved sites raise the chooser from 27 to 29 entries once it receives the form's
        // result.
        assertEquals(29, count(apps, R.id.rvApps));
        pickAndSave(apps, "Mastodon", "bob");
        // The only saved account belongs to the new custom site and has the chosen username.
        AppAccount account = db.accountDao().getAll().get(0);
        assertEquals("Mastodon", account.getAppName());
        assertEquals("bob", account.getUsername());
    }
}
