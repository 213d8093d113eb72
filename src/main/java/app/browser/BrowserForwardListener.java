package app.browser;

import android.view.View;

import app.ui.binding.WebBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forward button handler for the private browser page.
 */
public final class BrowserForwardListener implements View.OnClickListener {
    public final WebBinding binding;

    public BrowserForwardListener(WebBinding webBinding) {
        this.binding = webBinding;
    }

    @Override
    public final void onClick(View view) {
        WebBinding webBinding = this.binding;
        Intrinsics.checkNotNullParameter(webBinding, "$this_run");
        if (webBinding.webView.canGoForward()) {
            webBinding.webView.goForward();
        }
        // Re-read the history after navigating, so the button's activated state shows whether more
        // forward history remains.
        webBinding.imgBtnNext.setActivated(webBinding.webView.canGoForward());
    }
}
