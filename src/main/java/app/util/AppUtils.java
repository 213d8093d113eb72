/*
 * Static helpers with no state of their own; each call works only on the Context, Activity or View
 * it is given. Dialog, toast and permission helpers hand their callbacks to listener objects, so
 * callers pass plain functions. Several helpers return before their callback runs: button clicks,
 * permission results and cookie removal report back later.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.prompt.CancelDismissListener;
import app.ui.prompt.CompletionCallback;
import app.ui.prompt.DialogDismissListener;
import app.ui.prompt.EditTextConfirmListener;
import app.ui.prompt.FragmentDialogClickListener;
import app.ui.prompt.NegativeClickListener;
import app.ui.prompt.PermissionResultListener;
import app.ui.prompt.PositiveClickListener;
import app.ui.prompt.TouchHideKeyboardListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's view, dialog, toast, permission and cookie helpers. The listeners in app.ui.prompt are
 * their bodies. The trailing int pairs that callers pass (duration, mask) are the Kotlin default
 * arguments of the original helpers: the duration is used, the mask is not needed here.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Click on view: an ad through AdsManager first, then action. */
    public static void bindCardAction(View view, FragmentManager fragmentManager, Function0 action) {
        // Replaces any click listener already set on the view.
        view.setOnClickListener(new FragmentDialogClickListener(fragmentManager, action));
    }

    public static void showConfirmDialog(Activity activity, int title, int message, int ok, int cancel,
                                         Function0 onOk, Function0 onCancel) {
        // Both buttons are set through the builder, so the dialog closes on its own after either
        // callback.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, new PositiveClickListener(onOk))
                .setNegativeButton(cancel, new NegativeClickListener(onCancel))
                .show();
    }

    /** A dialog with one text field; onOk gets the dialog and the text, empty text is refused. */
    public static void showInputDialog(Activity activity, int title, int hint, String text, int inputType, int maxLength,
                                       Function2 onOk, Function0 onCancel, int mask) {
        EditText editText = new EditText(activity);
        // A fixed id lets the platform save and restore the field's text like any other view with
        // an id.
        editText.setId(android.R.id.edit);
        editText.setHint(hint);
        editText.setSingleLine(true);
        if (text != null) {
            editText.setText(text);
            // Puts the cursor after the given text, e.g. at 5 for "hello".
            editText.setSelection(text.length());
        }
        // Null button listeners only make the buttons appear; the working listeners are attached
        // after show().
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        // getButton returns null until the dialog is shown, so this must follow show(). A listener
        // set straight on the button replaces the dialog's own handler, so the dialog stays open
        // until EditTextConfirmListener closes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new EditTextConfirmListener(editText, activity, onOk, dialog));
        // Without onCancel the button only dismisses; with it, CancelDismissListener gets both the
        // callback and the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(onCancel == null
                ? new DialogDismissListener(dialog) : new CancelDismissListener(onCancel, dialog));
    }

    public static void showErrorToast(Context context, int message, int duration, int mask) {
        // Resolves the string resource first; the error and success variants differ only in name
        // and all end in showToast.
        showToast(context, context.getString(message), duration, mask);
    }

    public static void showErrorToast(Context context, String message, int duration, int mask) {
        showToast(context, message, duration, mask);
    }

    public static void showSuccessToast(Context context, int message, int duration, int mask) {
        showToast(context, context.getString(message), duration, mask);
    }

    public static void showToast(Context context, String message, int duration, int mask) {
        // duration goes straight to Toast.makeText, which expects Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, message, duration).show();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void vibrate(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE, not INVISIBLE: the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for this to act.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardOnTouch(View view, boolean clearFocus) {
        view.setOnTouchListener(new TouchHideKeyboardListener(view, clearFocus));
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, not a Context's: e.g. 16 dp at density 2.625 gives 42
        // px, rounded to the nearest int.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getDrawableId(Context context, String name) {
        // Looks the name up among this package's drawables; getIdentifier returns 0 when there is
        // no match.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** Runs granted once permission is held, asking for it first; a refusal offers the app's settings. */
    public static void requestPermission(FragmentActivity activity, String permission, Function0 granted) {
        PermissionResultListener listener = new PermissionResultListener(granted, activity);
        // 0 is PackageManager.PERMISSION_GRANTED; an already granted permission reaches the
        // listener at once, with no prompt.
        if (ContextCompat.checkSelfPermission(activity, permission) == 0) {
            listener.accept(Boolean.TRUE);
            return;
        }
        // The callback must unregister the very launcher that register returns, so it reads it
        // through this holder, which is filled before launch is called.
        AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
        // Registering on the registry directly, with a key, works even after onCreate; without a
        // lifecycle owner nothing unregisters it, hence the unregister in the callback before the
        // result is passed on.
        launcher.set(activity.getActivityResultRegistry().register("permission:" + permission,
                new ActivityResultContracts.RequestPermission(), result -> {
                    launcher.get().unregister();
                    listener.accept(result);
                }));
        launcher.get().launch(permission);
    }

    public static String formatDuration(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        // Minutes and seconds are taken modulo 60 and hours are not capped: 3,725,000 ms gives 1
        // h, 2 min, 5 s, so "1:02:05"; 65,000 ms gives "01:05". Locale.US keeps the digits ASCII.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The video's length in milliseconds, 0 when it can't be read. */
    public static long getVideoDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // setDataSource and parseLong fail with runtime exceptions, which the catch turns into
            // 0.
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            // release is guarded so a failure while freeing the retriever cannot replace the
            // returned value.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Starts the WebView with a clean cookie jar that accepts cookies, then runs action. */
    public static void syncCookies(WebView webView, Activity activity, Function0 action) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are allowed per WebView, here only for the one passed in.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // action is handed to the removal callback instead of being called here.
        cookieManager.removeAllCookies(new CompletionCallback(action));
    }
}
