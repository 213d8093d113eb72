/*
 * Handles the private browser's exit button by acting as a system back press. Any back callbacks
 * the activity has registered decide what the click does before the default behaviour runs.
 */
package app.browser;

import android.view.View;

import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exit button handler; the click only goes through the activity's OnBackPressedDispatcher.
 */
public final class BrowserExitListener implements View.OnClickListener {
    public final PrivateBrowserActivity activity;

    public BrowserExitListener(PrivateBrowserActivity privateBrowserActivity) {
        this.activity = privateBrowserActivity;
    }

    @Override
    public final void onClick(View view) {
        PrivateBrowserActivity privateBrowserActivity = this.activity;
        Intrinsics.checkNotNullParameter(privateBrowserActivity, "this$0");
        // If no back callback is enabled, the dispatcher falls back to the activity's default back
        // handling.
        privateBrowserActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
