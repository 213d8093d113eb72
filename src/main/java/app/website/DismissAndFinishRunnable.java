/*
 * Dismisses the given dialog, then finishes the website activity. LogoutClickListener posts it to
 * the main looper 100 ms after clearing the cookie, so both calls run on the main thread.
 */
package app.website;

import android.app.Activity;
import android.content.DialogInterface;

import com.fx.dual.messenger.ui.website.WebsiteActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndFinishRunnable implements Runnable {
    public final DialogInterface dialog;
    public final WebsiteActivity activity;

    @Override
    public final void run() {
        DialogInterface dialog = this.dialog;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        activity.finish();
    }

    public DismissAndFinishRunnable(DialogInterface dialog, WebsiteActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
