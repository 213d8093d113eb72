/*
 * Click handler that hands a view click to the held PIN activity's back-press handling, so an
 * on-screen button acts like the system back action.
 */
package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinBackPressListener implements View.OnClickListener {
    public final PinActivity activity;

    public PinBackPressListener(PinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
