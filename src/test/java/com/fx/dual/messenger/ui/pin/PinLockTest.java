/*
 * Robolectric tests that drive the PIN screens by view id: the two-step entry of a new PIN, the
 * settings switch that starts that entry for a result, the check screen that either opens the main
 * screen or turns the lock off, and the PIN dialog shown when the app comes back to the
 * foreground. Every test starts from cleared preferences. Each interaction is followed by
 * advancing the main looper, so posted and delayed work runs before the asserts. Digits are typed
 * by clicking keypad views found by id, which works on an activity window and on a dialog's own
 * view tree alike.
 */
package com.fx.dual.messenger.ui.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.password.PasswordActivity;
import com.fx.dual.messenger.ui.setting.SettingActivity;
import com.fx.dual.messenger.ui.splash.SplashActivity;
import com.fx.dual.messenger.utils.PrefManager;
import com.fx.dual.messenger.widget.PasswordCodeView;
import com.fx.dual.messenger.widget.PinCodeView;
import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.pin.PinDialogFragment;

/** PIN lock and settings (J10-J13), driven from their screens by view ids. */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {
    /**
     * Authority the last test attaches InitializationProvider under, so the process lifecycle
     * initializer runs as it would when a process starts.
     */
    private static final String STARTUP = "dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.androidx-startup";
    /**
     * The change-password click is expected to put 1 here. With 0, a right PIN turns the lock off
     * and returns RESULT_OK instead of opening the main screen.
     */
    private static final String MOVE_MAIN_KEY = "com.fx.dual.messenger.ui.password.MOVE_MAIN_KEY";
    /**
     * Keypad ids indexed by digit, so type maps a character c to KEYS[c - '0']; for '7' that is 55
     * - 48 = 7, giving R.id.tv7.
     */
    private static final int[] KEYS = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4,
            R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};

    @Before
    public void setUp() {
        // PrefManager.instance is shared by every test; clearing it leaves no PIN and the lock
        // off, so each screen opens at its first step.
        PrefManager.instance.clear();
    }

    @Test
    public void newPinIsTypedTwiceAndSaved() {
        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().windowFocusChanged(true).get();
        assertEquals(pin.getString(R.string.setup_your_new_pin), text(pin, R.id.tvTitlePin));
        // Four digits finish the first entry: the title switches to the confirm prompt and the
        // field is emptied for the second entry.
        type(pin, "1234");
        assertEquals(pin.getString(R.string.confirm_your_new_pin), text(pin, R.id.tvTitlePin));
        assertEquals("", ((PasswordCodeView) pin.findViewById(R.id.edtPin)).getText());
        type(pin, "1234");
        // A matching second entry stores the PIN and closes the screen.
        assertEquals("1234", PrefManager.instance.getPin());
        assertTrue(pin.isFinishing());
    }

    @Test
    public void mismatchedConfirmationIsRefusedAndBackReturnsToFirstStep() {
        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().windowFocusChanged(true).get();
        type(pin, "1234");
        type(pin, "5678");
        // After a mismatch nothing is stored, and getPin reads back as the empty string after
        // clear, not null.
        assertEquals("", PrefManager.instance.getPin());
        assertFalse(pin.isFinishing());
        assertEquals("", ((PasswordCodeView) pin.findViewById(R.id.edtPin)).getText());
        assertEquals(pin.getString(R.string.confirm_your_new_pin), text(pin, R.id.tvTitlePin));
        // One row of dots however often the listener was set.
        assertEquals(2, ((PasswordCodeView) pin.findViewById(R.id.edtPin)).getChildCount());

        // The toolbar's navigation button steps back inside the flow to the first entry rather
        // than finishing the activity.
        assertTrue(navigation(pin).performClick());
        assertEquals(pin.getString(R.string.setup_your_new_pin), text(pin, R.id.tvTitlePin));
        assertFalse(pin.isFinishing());
        type(pin, "4321");
        type(pin, "4321");
        assertEquals("4321", PrefManager.instance.getPin());
    }

    @Test
    public void settingsLockAsksForPinFirstThenChangePinAsksTheOldOne() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().windowFocusChanged(true).get();
        ShadowActivity shadow = shadowOf(settings);
        SwitchCompat lock = settings.findViewById(R.id.switchPin);
        assertFalse(lock.isChecked());

        // Switching on does not enable the lock at once; it starts PinActivity for a result, and
        // the preference stays false until that result arrives.
        lock.performClick();
        idle();
        assertFalse(PrefManager.instance.getEnablePassword());
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PinActivity.class.getName(), request.getComponent().getClassName());
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, request).setup().windowFocusChanged(true).get();
        type(pin, "2580");
        type(pin, "2580");
        // The result is delivered as RESULT_CANCELED, yet once a PIN has been saved the switch and
        // the preference still turn on.
        shadow.receiveResult(request, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(lock.isChecked());
        assertTrue(PrefManager.instance.getEnablePassword());

        // Change password opens PasswordActivity with MOVE_MAIN_KEY set to 1, so the old PIN is
        // asked for before anything else.
        click(settings, R.id.cslChangePassword);
        Intent change = shadow.getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(1, change.getIntExtra(MOVE_MAIN_KEY, -1));

        // The rate link's data must end with id= followed by the package name; the privacy link
        // only needs to be an https URI.
        click(settings, R.id.cslRate);
        assertTrue(shadow.getNextStartedActivity().getDataString().endsWith("id=" + settings.getPackageName()));
        click(settings, R.id.cslPrivacy);
        assertTrue(shadow.getNextStartedActivity().getDataString().startsWith("https://"));
        click(settings, R.id.cslPremium);
        assertEquals(SubscriptionActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // With the lock on, a second click turns the preference off again.
        lock.performClick();
        idle();
        assertFalse(PrefManager.instance.getEnablePassword());
    }

    @Test
    public void startWithLockOnAsksForPinWrongIsRefusedRightOpensMain() {
        savePinAndLock("1357");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Fifteen seconds of looper time lets the splash screen's delayed navigation fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());

        PasswordActivity check = Robolectric.buildActivity(PasswordActivity.class, next).setup().windowFocusChanged(true).get();
        // A wrong PIN empties the field and starts nothing, and the screen stays open for another
        // try.
        type(check, "2468");
        assertFalse(check.isFinishing());
        assertEquals("", ((PinCodeView) check.findViewById(R.id.edtPin)).getText());
        assertNull(shadowOf(check).getNextStartedActivity());
        type(check, "1357");
        assertEquals(MainActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        assertTrue(check.isFinishing());
    }

    @Test
    public void rightPinTurnsLockOffWhenAskedFromSettings() {
        savePinAndLock("1357");
        Intent intent = new Intent().putExtra(MOVE_MAIN_KEY, 0);
        PasswordActivity check = Robolectric.buildActivity(PasswordActivity.class, intent).setup().windowFocusChanged(true).get();
        // 1358 differs from the saved PIN in its last digit, so it is refused and the lock stays
        // on; Delete afterwards leaves the field empty for the next entry.
        type(check, "1358");
        assertTrue(PrefManager.instance.getEnablePassword());
        click(check, R.id.tvDelete);
        assertEquals("", ((PinCodeView) check.findViewById(R.id.edtPin)).getText());
        type(check, "1357");
        assertFalse(PrefManager.instance.getEnablePassword());
        // RESULT_OK tells the settings caller that the lock was turned off.
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertTrue(check.isFinishing());
    }

    @Test
    public void returningToTheAppShowsThePinDialogUntilTheRightPin() throws Exception {
        // A device starts the manifest's androidx.startup provider (process lifecycle) with the
        // process; Robolectric does not, and keeps the library singletons of earlier tests.
        set(AppInitializer.class, null, "sInstance", null);
        // Attaching the provider runs the startup initializers against the AppInitializer that was
        // just cleared.
        Robolectric.setupContentProvider(InitializationProvider.class, STARTUP);
        // ProcessLifecycleOwner is a singleton whose counters survive earlier tests. Zeroing the
        // counters and marking pause and stop as sent makes the next activity start count as the
        // app entering the foreground.
        Object owner = ProcessLifecycleOwner.get();
        set(owner.getClass(), owner, "startedCounter", 0);
        set(owner.getClass(), owner, "resumedCounter", 0);
        set(owner.getClass(), owner, "pauseSent", true);
        set(owner.getClass(), owner, "stopSent", true);
        // The lock is saved only after setup, so the first start shows no dialog; only the stop
        // and restart below should trigger it.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup().windowFocusChanged(true);
        savePinAndLock("8642");
        // ProcessLifecycleOwner sends pause and stop after a short delay, which the one-second
        // idle covers, so the app counts as backgrounded before the restart.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start().resume();
        idle();

        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentByTag("Tag");
        assertTrue(fragment instanceof PinDialogFragment);
        PinDialogFragment dialog = (PinDialogFragment) fragment;
        assertTrue(dialog.getDialog().isShowing());
        View view = dialog.requireView();
        // The window manager gives the dialog's window the focus, which key input needs.
        view.getViewRootImpl().windowFocusChanged(true);
        // A wrong PIN keeps the dialog showing.
        type(view, "1111");
        assertTrue(dialog.getDialog().isShowing());
        type(view, "8642");
        // The dialog is added under the tag "Tag"; finding nothing under that tag means the right
        // PIN dismissed it.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("Tag"));
    }

    /**
     * Stores the PIN by calling the pin property's delegate directly with PrefManager.instance and
     * its property entry, then turns the lock on so screens and the dialog ask for it.
     */
    private static void savePinAndLock(String pin) {
        PrefManager.pin$delegate.setValue(PrefManager.instance, PrefManager.delegatedProperties[2], pin);
        PrefManager.instance.setEnablePassword(true);
    }

    /**
     * Returns the first ImageButton child of the toolbar as its navigation button, and fails the
     * test if there is none.
     */
    private static View navigation(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    private static void type(Activity activity, String digits) {
        // Keys are looked up from the decor view, so one digit loop serves both activities and
        // dialog views.
        type(activity.getWindow().getDecorView(), digits);
    }

    private static void type(View root, String digits) {
        for (char c : digits.toCharArray()) {
            // Every click must be handled. A non-digit character would index outside KEYS and
            // throw.
            assertTrue(root.findViewById(KEYS[c - '0']).performClick());
        }
        // A single idle after the last digit lets any posted or delayed reaction to the full entry
        // run before the caller asserts.
        idle();
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advances the main looper clock by 500 ms, running everything due within that window, not
        // only what is due already.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Writes a field by reflection, ignoring its access modifier; target is null for static fields
     * such as AppInitializer.sInstance. Only fields declared on type itself are found, not
     * inherited ones.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
