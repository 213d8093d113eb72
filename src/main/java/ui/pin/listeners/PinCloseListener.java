/*
 * Click handler that closes the held PIN activity by finishing it directly, unlike the back-press
 * listener, which goes through the activity's back handling.
 */
package ui.pin.listeners;

import android.app.Activity;
import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinCloseListener implements View.OnClickListener {
    public final PinActivity activity;

    public PinCloseListener(PinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
