/*
 * Drives MainActivity under Robolectric to open an account's website page or the private browser,
 * then plays page loads and button presses against shadowed WebViews. setUp clears
 * AppDatabase.instance, builds a new database through AppDatabaseProvider and inserts one account
 * with the saved cookie "sid=old" before MainActivity starts, so the list shows it at position 0.
 * open() clicks a card in that list and builds the started activity from MainActivity's next
 * intent. The shadow WebView finishes no page by itself, so finishPage() calls the activity's
 * WebViewClient by hand. idle() runs the main-thread work each step leaves queued before the
 * checks.
 */
package com.fx.dual.messenger.ui.website;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.data.source.local.AppDatabase;
import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;
import com.fx.dual.messenger.ui.main.MainActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.account.list.AccountAdapter;
import app.di.AppDatabaseProvider;
import app.di.DatabaseModule;

/** J6 and J7: an account's site with its own cookies, and the private browser. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteBrowserTest {
    /**
     * Used as the account's site, as the cookie's key in CookieManager and as the first page the
     * account's activity must load.
     */
    private static final String URL = "https://m.facebook.com/";
    private AppDatabase db;
    private MainActivity main;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        // Cleared here and again in tearDown, so no AppDatabase held in this static field outlives
        // the test that made it.
        AppDatabase.instance = null;
        db = (AppDatabase) new AppDatabaseProvider(new DatabaseModule(), () -> app).get();
        // Inserted before MainActivity is built so its list holds this account when it starts; the
        // values checked later are the name "alice", the label "Facebook" shown in the title, the
        // site URL and the cookie "sid=old".
        db.accountDao().insert(new AppAccount(0, "alice", "Facebook", "facebook", URL, "sid=old", null, false, false, 321, null));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        // Closed before the static field is cleared; the next setUp builds its own database.
        db.close();
        AppDatabase.instance = null;
    }

    private static void idle() {
        // Runs every task already due on the paused main looper; delayed tasks stay queued, which
        // is why the logout test uses idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(View card, Class<T> type) {
        RecyclerView rv = main.findViewById(R.id.rvAccounts);
        // The list is measured and laid out by hand so its first card has a view holder;
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // and the click would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        (card != null ? card : rv.findViewHolderForAdapterPosition(0).itemView).performClick();
        idle();
        // A null card clicks the first account card; whatever was clicked must start an activity,
        // or this intent is null. Robolectric only records the start, so the test builds the given
        // activity type from that same intent, which carries whatever the click put in it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Hands the client the activity registered the end of a load for url, as a real WebView would
     * after fetching the page.
     */
    private static void finishPage(WebView web, String url) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, url);
    }

    @Test
    public void accountPageUsesItsCookieAndSavesTheNewOneBack() {
        WebsiteActivity site = open(null, WebsiteActivity.class);
        WebView web = site.findViewById(R.id.webView);
        assertEquals("Facebook - alice", ((TextView) site.findViewById(R.id.tvTitle)).getText().toString());
        // the saved cookie is in place before the page loads
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertEquals("sid=old", CookieManager.getInstance().getCookie(URL));

        finishPage(web, URL);
        // The progress indicator hides once a page finishes.
        assertEquals(View.GONE, site.findViewById(R.id.lpiWebsite).getVisibility());
        // the site signs in with a new cookie and moves on
        CookieManager.getInstance().setCookie(URL, "sid=new");
        // Two history entries give the page something to go back to, which the previous-button
        // check below relies on.
        shadowOf(web).pushEntryToHistory(URL);
        shadowOf(web).pushEntryToHistory(URL + "home");
        // Finishing the second page makes the activity read the site's cookie again and save it to
        // the stored account.
        finishPage(web, URL + "home");
        idle();
        // contains only needs "sid=new" to appear in the saved string, whatever else CookieManager
        // returns beside it.
        assertTrue(db.accountDao().getAll().get(0).getCookie().contains("sid=new"));
        AccountAdapter listed = (AccountAdapter) ((RecyclerView) main.findViewById(R.id.rvAccounts)).getAdapter();
        // The same change reaches MainActivity's list, read here straight from the adapter's
        // accounts field.
        assertTrue(listed.accounts.get(0).getCookie().contains("sid=new"));

        // history buttons and reload; a page without cookies still ends the progress
        assertTrue(site.findViewById(R.id.imgBtnPrevious).isActivated());
        site.findViewById(R.id.imgBtnPrevious).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // Finishing the page after going back refreshes the arrows, so next is now activated.
        finishPage(web, URL);
        assertTrue(site.findViewById(R.id.imgBtnNext).isActivated());
        site.findViewById(R.id.imgBtnNext).performClick();
        assertEquals(1, shadowOf(web).getGoForwardInvocations());
        site.findViewById(R.id.imgBtnRefresh).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // A reload shows the progress indicator again until the next page finishes.
        assertEquals(View.VISIBLE, site.findViewById(R.id.lpiWebsite).getVisibility());
        finishPage(web, "https://nocookies.example/");
        assertEquals(View.GONE, site.findViewById(R.id.lpiWebsite).getVisibility());

        // hardware back walks history first, then closes
        site.onBackPressed();
        assertEquals(2, shadowOf(web).getGoBackInvocations());
        // isFinishing turns true only once finish() is called, so false here means the first press
        // went to the web history.
        assertFalse(site.isFinishing());
        site.onBackPressed();
        assertTrue(site.isFinishing());
    }

    @Test
    public void logoutAsksThenClearsTheSavedCookie() {
        WebsiteActivity site = open(null, WebsiteActivity.class);
        site.findViewById(R.id.imgBtnLogout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Opening the dialog alone leaves the saved cookie untouched; only the positive button
        // clears it.
        assertEquals("sid=old", db.accountDao().getAll().get(0).getCookie());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idleFor advances the main looper's clock by 200 ms and runs the tasks due within it,
        // unlike idle(), which runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Logout stores an empty string, not null, as the cookie.
        assertEquals("", db.accountDao().getAll().get(0).getCookie());
        AccountAdapter listed = (AccountAdapter) ((RecyclerView) main.findViewById(R.id.rvAccounts)).getAdapter();
        assertEquals("", listed.accounts.get(0).getCookie());
        // The website activity closes itself after the cookie is cleared.
        assertTrue(site.isFinishing());
    }

    @Test
    public void browserLoadsStartPageAndTypedSearch() {
        // Passing the browser card makes open() click it instead of the first account card; the
        // list is still laid out first.
        PrivateBrowserActivity browser = open(main.findViewById(R.id.clBrowser), PrivateBrowserActivity.class);
        WebView web = browser.findViewById(R.id.webView);
        // The start page comes from the string resource url_google, so the check follows whatever
        // value it holds.
        String start = browser.getString(R.string.url_google);
        assertEquals(start, shadowOf(web).getLastLoadedUrl());
        finishPage(web, start);
        assertEquals(View.GONE, browser.findViewById(R.id.lpiWebsite).getVisibility());

        EditText search = browser.findViewById(R.id.edtSearch);
        search.setText("cats & dogs");
        // Enter on the search field builds a search URL: "cats & dogs" is percent-encoded with
        // spaces as %20 and '&' as %26, giving q=cats%20%26%20dogs.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        String result = "https://www.google.co.in/search?q=cats%20%26%20dogs";
        assertEquals(result, shadowOf(web).getLastLoadedUrl());
        // The two entries give the shadow a page behind the result, so the previous arrow can turn
        // on once the load finishes.
        shadowOf(web).pushEntryToHistory(start);
        shadowOf(web).pushEntryToHistory(result);
        finishPage(web, result);
        // the previous-page arrow lights up, not the exit button
        assertTrue(browser.findViewById(R.id.imgBtnPrevious).isActivated());
        // imgBtnBack leaves the browser; it stays unactivated even with history behind the page.
        assertFalse(browser.findViewById(R.id.imgBtnBack).isActivated());
        browser.findViewById(R.id.imgBtnPrevious).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        browser.findViewById(R.id.imgBtnNext).performClick();
        assertEquals(1, shadowOf(web).getGoForwardInvocations());
        browser.findViewById(R.id.imgBtnRefresh).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        browser.findViewById(R.id.imgBtnBack).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void browserOfflineShowsErrorAndLoadsNothing() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline; it is set before open() so the browser sees it
        // as it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        PrivateBrowserActivity browser = open(main.findViewById(R.id.clBrowser), PrivateBrowserActivity.class);
        // No load was ever requested, so the shadow has no last URL.
        assertNull(shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(browser.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
        // The progress indicator stays hidden, since no page started.
        assertEquals(View.GONE, browser.findViewById(R.id.lpiWebsite).getVisibility());
    }
}
