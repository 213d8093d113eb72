/*
 * Holds one static reference to a modal progress dialog, shared across activities. showProgress
 * closes any earlier dialog before showing a new non-cancelable one, and dismissProgress cancels
 * the stored dialog if it is showing and then clears the field. A separate helper reads the system
 * navigation bar height.
 */
package app.ui.prompt;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogHelper {

    public static androidx.appcompat.app.AlertDialog progressDialog;

    public static final void showProgress(final FragmentActivity activity) {
        // Nothing happens when the activity is already finishing.
        if (!activity.isFinishing()) {
            dismissProgress(activity);
            View view = activity.getLayoutInflater().inflate(R.layout.progress_bar, null, false);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.AppCompat_Progress);
            builder.setCancelable(false);
            builder.setView(view);

            // Finishing is checked again after building, and any failure while showing is
            // swallowed, leaving progressDialog at the null set by dismissProgress.
            if (!activity.isFinishing()) {
                try {
                    dismissProgress(activity);
                    progressDialog = builder.show();
                } catch (Throwable th) {
                }
            }
        }
    }

    public static final void dismissProgress(FragmentActivity activity) {
        try {
            Boolean isShowing = null;
            if (progressDialog != null) {
                isShowing = progressDialog.isShowing();
            }
            // With no stored dialog isShowing stays null and the comparison is false, so only a
            // showing dialog is cancelled.
            if (Intrinsics.areEqual(isShowing, Boolean.TRUE)) {
                androidx.appcompat.app.AlertDialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
            }
            // Cleared even when the dialog was not showing, so a stale reference is dropped.
            progressDialog = null;
        } catch (Throwable th) {
        }
    }
    public static final int getNavigationBarHeight(Context context) {
        // If the platform has no such dimen, getIdentifier returns 0 and the next call throws
        // Resources.NotFoundException.
        int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(identifier);
    }
}
