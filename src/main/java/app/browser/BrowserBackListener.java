/*
 * Handles the private browser's back button. When the shared WebView has history it steps back one
 * page, then updates the previous button's activated state from the WebView.
 */
package app.browser;

import android.view.View;

import app.ui.binding.ActivityPrivateBrowserBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserBackListener implements View.OnClickListener {
    public final ActivityPrivateBrowserBinding binding;

    public BrowserBackListener(ActivityPrivateBrowserBinding activityPrivateBrowserBinding) {
        this.binding = activityPrivateBrowserBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityPrivateBrowserBinding activityPrivateBrowserBinding = this.binding;
        Intrinsics.checkNotNullParameter(activityPrivateBrowserBinding, "$this_run");
        // The activated state is read after the step because going back can empty the history. For
        // example, on the second page one click returns to the first page and deactivates the
        // button.
        if (activityPrivateBrowserBinding.webView.canGoBack()) {
            activityPrivateBrowserBinding.webView.goBack();
        }
        activityPrivateBrowserBinding.imgBtnPrevious.setActivated(activityPrivateBrowserBinding.webView.canGoBack());
    }
}
