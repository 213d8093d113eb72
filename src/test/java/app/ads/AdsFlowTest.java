/*
 * Robolectric tests of the ad flow from a cold start: a local backend supplies the promoted apps,
 * and startApp walks from the launcher through the splash to the main screen. A gated action, such
 * as opening settings or tapping the plus button, must wait behind a house-ad dialog until its
 * close button appears and is tapped. Premium, or an empty promoted list, skips the dialog. Shared
 * singletons are reset before each test, and the looper clock is advanced by hand to get past
 * timed steps.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import com.fx.dual.messenger.data.source.local.AppDatabase;
import com.fx.dual.messenger.ui.app.AppActivity;
import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.setting.SettingActivity;
import com.fx.dual.messenger.utils.PrefManager;
import com.fxc.foxcode_framework.billing.utils.BillingPref;

import billing.purchase.BillingManager;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.ads.dialog.AdDialogFragment;
import backend.AdsBackend;

/** J19 (house ad before gated actions, banners) and J20 (rating prompt), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    /**
     * Set by startApp or directly by a test; every helper below reads it, so one of those must run
     * first.
     */
    private MainActivity main;

    /**
     * Started once for the whole class, because the splash in startApp fetches the promoted apps
     * from it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        AdsBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        AdsBackend.stop();
    }

    @Before
    public void setUp() {
        // These stores outlive a single test in the same process, so a preference, purchase,
        // premium flag, database or promoted list left by one test would change the next.
        PrefManager.instance.clear();
        // the billing manager is a process-wide singleton: forget the last test's purchase
        BillingManager.getInstance().purchases.clear();
        BillingPref.INSTANCE.setPremium(false);
        AppDatabase.instance = null;
        AdsManager.apps.clear();
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launcher -> splash (promoted apps from the backend) -> the screen the splash opens. */
    private void startApp() throws InterruptedException {
        Context app = ApplicationProvider.getApplicationContext();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(shadowOf(launcher).getIntentClass().asSubclass(Activity.class), launcher).setup().get();
        // Polls at most 250 times with 20 ms sleeps, about 5 s in all. Each pass drains the
        // looper, and polling stops once the promoted list is non-empty.
        for (int i = 0; i < 250 && AdsManager.apps.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(3, AdsManager.apps.size());
        // Advancing the looper clock by 12 s lets the splash's delayed tasks run, so it starts its
        // next activity; that intent then builds MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
    }

    private AdDialogFragment ad() {
        // Returns the first AdDialogFragment attached to main, or null when none is shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdDialogFragment) {
                return (AdDialogFragment) f;
            }
        }
        return null;
    }

    private Class<?> next() {
        idle();
        // Each call consumes one started intent, so successive calls see successive launches; null
        // means nothing was started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    /**
     * Runs the settings menu action as a tap would, then drains the looper so that any ad dialog
     * is attached.
     */
    private void openSettings() {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.itemSettings, 0);
        idle();
    }

    @Test
    public void gatedActionShowsHouseAdThenRunsAfterClose() throws Exception {
        startApp();
        openSettings();
        AdDialogFragment ad = ad();
        assertNotNull(ad);
        // The dialog is up and settings has not opened yet, so the action is held until the ad
        // closes.
        assertNull(next());
        View card = ad.requireView();
        String title = ((TextView) card.findViewById(R.id.tvTitleApp)).getText().toString();
        assertTrue(title, title.startsWith("Fox "));
        View close = card.findViewById(R.id.imgClose);
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tvSecond).getVisibility());

        // After 7 s of looper time the close button shows; tapping it runs the held action and
        // removes the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(SettingActivity.class, next());
        assertNull(ad());

        // the card itself leads to the promoted app's store page
        openSettings();
        // Tapping the root view of the new dialog sends an ACTION_VIEW intent for the store.
        ad().requireView().performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id=com.example.housead."));
    }

    @Test
    public void withoutPromotedAppsTheActionRunsAtOnce() {
        // There is no startApp here, so AdsManager.apps stays empty from setUp and settings opens
        // without a dialog.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSettings();
        assertNull(ad());
        assertEquals(SettingActivity.class, next());
    }

    @Test
    public void premiumSkipsAdsAndHidesBanner() throws Exception {
        // the store's own answer decides premium: a purchase made through the store stand-in
        BillingManager.getInstance().billingClient.completePurchase("dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.yearly");
        // The purchase is made before startApp, so the app starts premium: the banner is gone and
        // settings opens with no dialog.
        idle();
        startApp();
        assertEquals(View.GONE, main.findViewById(R.id.adsBanner).getVisibility());
        openSettings();
        assertNull(ad());
        assertEquals(SettingActivity.class, next());
    }

    /** Play's review service is a device service: here the play-review library's own FakeReviewManager answers. */
    @Implements(ReviewManagerFactory.class)
    public static class ShadowReviewManagerFactory {
        /**
         * Replaces ReviewManagerFactory.create so that the review flow gets a FakeReviewManager.
         */
        @Implementation
        public static ReviewManager create(Context context) {
            return new FakeReviewManager(context);
        }
    }

    /**
     * Config installs that shadow and instruments the review package so the shadow applies to it.
     */
    @Test
    @Config(shadows = ShadowReviewManagerFactory.class, instrumentedPackages = "com.google.android.play.core.review")
    public void firstPlusTapAsksForReviewThenAddsAccount() throws Exception {
        startApp();
        assertEquals(View.VISIBLE, main.findViewById(R.id.adsBanner).getVisibility());
        // The rating flag is read through its property delegate; it starts false because setUp
        // cleared the preferences.
        assertFalse(PrefManager.isShowRating$delegate.getValue(PrefManager.instance, PrefManager.delegatedProperties[3]));
        main.findViewById(R.id.imgPlus).performClick();
        idle();
        // no dialog of ours: the review flow runs, is recorded, then the add-account screen opens
        assertNull(ad());
        assertTrue(PrefManager.isShowRating$delegate.getValue(PrefManager.instance, PrefManager.delegatedProperties[3]));
        assertEquals(AppActivity.class, next());

        // once the review was shown, the plus button is an ad-gated action
        main.findViewById(R.id.imgPlus).performClick();
        idle();
        // Once the rating flag is set, a plus tap shows the ad dialog and holds back the
        // add-account screen until close is tapped.
        assertNotNull(ad());
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        ad().requireView().findViewById(R.id.imgClose).performClick();
        assertEquals(AppActivity.class, next());
        assertFalse(main.isFinishing());
    }
}
