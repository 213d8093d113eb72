/*
 * Moves the WebView forward one history step when it can. It then sets the next button's activated
 * state from canGoForward, so the button follows the forward history after each tap.
 */
package app.website;

import android.view.View;

import app.ui.binding.ActivityWebsiteBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GoForwardClickListener implements View.OnClickListener {
    public final ActivityWebsiteBinding binding;

    @Override
    public final void onClick(View view) {
        ActivityWebsiteBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        if (binding.webView.canGoForward()) {
            binding.webView.goForward();
        }
        binding.imgBtnNext.setActivated(binding.webView.canGoForward());
    }

    public GoForwardClickListener(ActivityWebsiteBinding binding) {
        this.binding = binding;
    }
}
