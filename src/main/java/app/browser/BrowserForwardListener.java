/*
 * Handles the private browser's forward button. When the shared WebView can go forward it moves
 * one page ahead, then updates the next button's activated state from the WebView.
 */
package app.browser;

import android.view.View;

import app.ui.binding.ActivityPrivateBrowserBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserForwardListener implements View.OnClickListener {
    public final ActivityPrivateBrowserBinding binding;

    public BrowserForwardListener(ActivityPrivateBrowserBinding activityPrivateBrowserBinding) {
        this.binding = activityPrivateBrowserBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityPrivateBrowserBinding activityPrivateBrowserBinding = this.binding;
        Intrinsics.checkNotNullParameter(activityPrivateBrowserBinding, "$this_run");
        // The check keeps goForward from being called with no forward history.
        if (activityPrivateBrowserBinding.webView.canGoForward()) {
            activityPrivateBrowserBinding.webView.goForward();
        }
        // The state is read after the move because reaching the newest page leaves nothing ahead,
        // which deactivates the button.
        activityPrivateBrowserBinding.imgBtnNext.setActivated(activityPrivateBrowserBinding.webView.canGoForward());
    }
}
