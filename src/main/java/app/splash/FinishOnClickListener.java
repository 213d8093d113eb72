/*
 * Dialog click handler that finishes the activity it was built with, whichever button was pressed;
 * the dialog and the button index are ignored.
 */
package app.splash;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        activity.finish();
    }
}
