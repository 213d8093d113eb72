/*
 * Handles the private browser's reload button: it shows the progress indicator, then reloads the
 * WebView's current page.
 */
package app.browser;

import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ActivityPrivateBrowserBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserReloadListener implements View.OnClickListener {
    public final ActivityPrivateBrowserBinding binding;

    public BrowserReloadListener(ActivityPrivateBrowserBinding activityPrivateBrowserBinding) {
        this.binding = activityPrivateBrowserBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityPrivateBrowserBinding activityPrivateBrowserBinding = this.binding;
        // The binding is captured at construction, so the handler acts on the views that existed
        // when the listener was built.
        Intrinsics.checkNotNullParameter(activityPrivateBrowserBinding, "$this_run");
        LinearProgressIndicator linearProgressIndicator = activityPrivateBrowserBinding.lpiWebsite;
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "lpiWebsite");
        // The indicator is shown before the reload starts; BrowserLoadFinishedHandler hides it
        // once loading finishes.
        AppUtils.show(linearProgressIndicator);
        // Because reload comes after show, the indicator is already visible when loading begins.
        activityPrivateBrowserBinding.webView.reload();
    }
}
