package app.browser;

import android.view.View;

import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exit button handler; the click only calls a() on the activity's f_3 field.
 */
public final class BrowserExitListener implements View.OnClickListener {
    public final PrivateBrowserActivity activity;

    public BrowserExitListener(PrivateBrowserActivity privateBrowserActivity) {
        this.activity = privateBrowserActivity;
    }

    @Override
    public final void onClick(View view) {
        PrivateBrowserActivity privateBrowserActivity = this.activity;
        int defaultValue = PrivateBrowserActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(privateBrowserActivity, "this$0");
        // The activity field is non-null-checked first, so a null activity throws before this
        // call.
        privateBrowserActivity.f_3.a();
    }
}
