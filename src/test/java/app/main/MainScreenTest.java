/*
 * Drives MainActivity under Robolectric against the real database built by AppDatabaseProvider, so
 * the screen and the tests share one store. Accounts are seeded through the DAO before the
 * activity starts, because the list reads stored accounts when it is created. Helpers run the
 * paused main looper, force a fixed layout so the RecyclerView binds cards, and pop the
 * started-activity queue. Tests then click cards, toolbar items and dialogs, and check intents,
 * toasts, view visibility and stored rows. Every test gets a fresh singleton: setUp clears it
 * before building, and tearDown closes and clears it.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.data.source.local.AppDatabase;
import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.note.ListNoteActivity;
import com.fx.dual.messenger.ui.setting.SettingActivity;
import com.fx.dual.messenger.ui.storage.StorageActivity;
import com.fx.dual.messenger.ui.website.WebsiteActivity;
import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.account.list.AccountAdapter;
import app.di.AppDatabaseProvider;
import app.di.DatabaseModule;
import app.event.EventBus;
import app.event.EventUpdateCookie;

/** J2 and J3: the main screen from MainActivity, over the app's own database. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Built in setUp; tests write to it to set up the screen and read it back to verify what the
     * screen changed.
     */
    private AppDatabase db;
    /**
     * Reassigned by every start(), so after a second start it refers to the newer activity
     * instance.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        // Clearing the static singleton first makes the provider build a new database rather than
        // hand back one an earlier test closed.
        AppDatabase.instance = null;
        // the same singleton the app's Dagger graph then picks up
        db = (AppDatabase) new AppDatabaseProvider(new DatabaseModule(), () -> app).get();
    }

    @After
    public void tearDown() {
        // Closes the connection before dropping the singleton, so the next setUp opens its own.
        db.close();
        AppDatabase.instance = null;
    }

    private void seed(String username, String site, String drawable) {
        db.accountDao().insert(new AppAccount(0, username, site, drawable, "https://" + drawable + ".com/", null, null, false, false, 353, null));
    }

    /**
     * Runs every task queued on the main looper, so posted work such as loaded lists, adapter
     * updates and toasts finishes before an assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() carries the activity through create, start and resume; idle() then runs whatever
     * those steps posted.
     */
    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Measuring and laying out the RecyclerView at 1080x2160 makes it bind view holders; without
     * this, findViewHolderForAdapterPosition returns null and reading itemView throws.
     */
    private View card(int position) {
        RecyclerView rv = main.findViewById(R.id.rvAccounts);
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2160);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the username bound into a card, which reflects the adapter's list rather than the
     * database.
     */
    private String name(int position) {
        return ((TextView) card(position).findViewById(R.id.tvUsername)).getText().toString();
    }

    /**
     * Counts the adapter's items, not the table's rows, so it checks what the screen holds.
     */
    private int count() {
        return ((RecyclerView) main.findViewById(R.id.rvAccounts)).getAdapter().getItemCount();
    }

    /**
     * Idles first so navigation posted by a click has happened, then pops the next started
     * activity's class, or null if none started. Popping consumes the launch, so a second call for
     * the same click returns null.
     */
    private Class<?> next() {
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void accountsListedCardsMenuOfflineAndBack() {
        start();
        // With no stored accounts the empty placeholder shows. Finishing lets the same test start
        // a second instance once accounts are seeded.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llEmpty).getVisibility());
        main.finish();

        seed("alice", "Facebook", "facebook");
        seed("bob", "Twitter", "twitter");
        start();
        assertEquals(View.GONE, main.findViewById(R.id.llEmpty).getVisibility());
        // Cards follow insertion order, so the first seeded account is at position 0.
        assertEquals(2, count());
        assertEquals("alice", name(0));
        assertEquals("bob", name(1));

        card(0).performClick();
        // Read directly rather than through next(), because the test checks the account passed
        // under the "ACCOUNT" extra as well as the target class.
        Intent website = shadowOf(main).getNextStartedActivity();
        assertEquals(WebsiteActivity.class.getName(), website.getComponent().getClassName());
        assertEquals("alice", ((AppAccount) website.getParcelableExtra("ACCOUNT")).getUsername());

        // Each feature card and the settings menu item starts exactly one activity; next()
        // consumes each launch so the following check sees only its own.
        main.findViewById(R.id.clBrowser).performClick();
        assertEquals(PrivateBrowserActivity.class, next());
        main.findViewById(R.id.clNote).performClick();
        assertEquals(ListNoteActivity.class, next());
        main.findViewById(R.id.clFile).performClick();
        assertEquals(StorageActivity.class, next());
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.itemSettings, 0);
        assertEquals(SettingActivity.class, next());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the card click starts nothing and shows the connection error
        // toast instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        card(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());

        // The first back press only shows the hint toast and keeps the activity; the second back
        // press finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.please_click_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void selectDeleteAndRenameWithDuplicateRefused() {
        seed("alice", "Facebook", "facebook");
        // Two accounts share one site, so renaming the first to the second's name collides. The
        // third account on another site becomes the only survivor of neither delete.
        seed("bob", "Facebook", "facebook");
        seed("carol", "Twitter", "twitter");
        start();
        View edit = main.findViewById(R.id.tvEdit);

        // A long press enters selection mode with that card selected and returns true. With
        // exactly one card selected, the edit action is shown.
        assertTrue(card(0).performLongClick());
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The rename dialog's field is the framework's android.R.id.edit, prefilled with the
        // current username.
        EditText field = dialog.findViewById(android.R.id.edit);
        assertEquals("alice", field.getText().toString());
        field.setText("bob");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A name already used on the same site is refused with a toast, and the dialog stays open
        // with nothing renamed.
        assertEquals(main.getString(R.string.account_is_existed), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        field.setText("alicia");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An accepted name closes the dialog, and after idle() the first card shows the new name.
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("alicia", name(0));

        card(0).performLongClick();
        // Selecting a second card hides edit, because edit applies to exactly one selection.
        // Delete then removes both selected accounts, leaving only the middle one in the table and
        // on the list.
        card(2).performClick();
        assertEquals(View.GONE, edit.getVisibility());
        main.findViewById(R.id.tvDelete).performClick();
        idle();
        List<AppAccount> left = db.accountDao().getAll();
        assertEquals(1, left.size());
        assertEquals("bob", left.get(0).getUsername());
        assertEquals(1, count());

        card(0).performLongClick();
        main.findViewById(R.id.tvDelete).performClick();
        idle();
        // Deleting the last account brings the empty placeholder back.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void selectionRulesAndCookieUpdates() {
        seed("alice", "Facebook", "facebook");
        seed("bob", "Twitter", "twitter");
        start();
        View edit = main.findViewById(R.id.tvEdit);

        assertTrue(card(0).performLongClick());
        // a second long press on a selected card is not handled
        assertFalse(card(0).performLongClick());
        // In selection mode a tap on another card adds it, which hides edit because two cards are
        // selected.
        card(1).performClick();
        assertEquals(View.GONE, edit.getVisibility());
        // in selection mode a tap toggles instead of opening
        card(1).performClick();
        assertEquals(View.VISIBLE, edit.getVisibility());
        // Nothing was started by those taps, because selection mode consumes them.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Closing selection mode hides edit and the check marks, and the next tap opens the
        // website screen again.
        main.findViewById(R.id.imgClose).performClick();
        assertEquals(View.GONE, edit.getVisibility());
        assertFalse(card(0).findViewById(R.id.imgCheckRemove).getVisibility() == View.VISIBLE);
        card(0).performClick();
        assertEquals(WebsiteActivity.class, next());

        // Keeps the adapter's own list reference, so cookie changes applied to its items can be
        // read afterwards.
        List<AppAccount> listed = ((AccountAdapter) ((RecyclerView) main.findViewById(R.id.rvAccounts)).getAdapter()).accounts;
        int id = listed.get(1).getId();
        // a stored account that is not listed yet changes no card
        seed("carol", "Twitter", "twitter");
        // Index 2 of getAll is the row just seeded, so this event carries an id that no card
        // holds. The count check below shows it added no card.
        EventBus.events.onNext(new EventUpdateCookie(db.accountDao().getAll().get(2).getId(), "x=1"));
        // An id taken from the adapter's second item, so only that listed account should change;
        // idle() runs any delivery posted to the main looper.
        EventBus.events.onNext(new EventUpdateCookie(id, "c=2"));
        idle();
        assertEquals(2, count());
        // The cookie changed on the same object the adapter holds, and the card still shows its
        // name.
        assertEquals("c=2", listed.get(1).getCookie());
        assertEquals("bob", name(1));
    }
}
