/*
 * Starts the app through its launcher intent, with AdsBackend serving on loopback, and checks
 * where the splash leads. One backend runs for the whole class, and setUp resets preferences, the
 * database singleton and AdsManager's static app list so each test starts from defaults. The first
 * test waits in real time for the promoted-app list, then advances the main looper's clock to run
 * the splash timers. The second test turns the password setting on and expects the PIN screen
 * instead.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.fx.dual.messenger.data.source.local.AppDatabase;
import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.password.PasswordActivity;
import com.fx.dual.messenger.utils.PrefManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdsManager;
import backend.AdsBackend;
import model.app.AppInfo;

/** J1: the start from the launcher intent, with the house-ads backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, because the splash requests the app list on every launch.
        AdsBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        AdsBackend.stop();
    }

    @Before
    public void setUp() {
        // These statics survive between tests in one JVM. A leftover AdsManager.apps in particular
        // would end awaitApps at once.
        PrefManager.instance.clear();
        AppDatabase.instance = null;
        AdsManager.apps.clear();
    }

    /** Starts the manifest's launcher activity as a device would. */
    static Activity launch() {
        Context app = ApplicationProvider.getApplicationContext();
        // Resolving the launch intent through the package manager uses the manifest's launcher
        // declaration, so the splash class is never named here.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(shadowOf(launcher).getIntentClass().asSubclass(Activity.class), launcher).setup().get();
    }

    /** Waits (real time) for the promoted-app list, which arrives on the main thread. */
    static void awaitApps() throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s of real time, each round idling the looper so a
        // result posted to the main thread is delivered. On timeout it returns silently and the
        // later assertion fails.
        for (int i = 0; i < 250 && AdsManager.apps.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void splashLoadsPromotedAppsAndGoesToMainOnce() throws Exception {
        // Registers one package as installed; the expected list below does not contain it.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.housead.cleaner";
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(installed);

        Activity splash = launch();
        awaitApps();
        List<String> ids = new ArrayList<>();
        for (AppInfo app : AdsManager.apps) {
            ids.add(app.storeAppId);
        }
        // Compares store ids in the order AdsManager.apps holds them.
        assertEquals(List.of("com.example.housead.notes", "com.example.housead.vpn"), ids);
        assertEquals("Fox Notes", AdsManager.apps.get(0).title);

        // 2 s splash delay, then the app-open ad's tries (every 3 s) find no ad and give up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // After 12 s of looper time the splash has started MainActivity and is finishing.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class, shadowOf(next).getIntentClass());
        assertTrue(splash.isFinishing());
        // Another 10 s with no further start shows the navigation fires only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void lockOnGoesToPinCheck() {
        // Enabling the password setting sends the splash to PasswordActivity instead of
        // MainActivity.
        PrefManager.instance.setEnablePassword(true);
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PasswordActivity.class, shadowOf(next).getIntentClass());
        // Defaulting to 0 makes a missing extra fail, since the expected value is 2.
        assertEquals(2, next.getIntExtra("com.fx.dual.messenger.ui.password.MOVE_MAIN_KEY", 0));
    }
}
