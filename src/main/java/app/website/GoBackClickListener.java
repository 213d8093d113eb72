/*
 * Moves the WebView back one history step when it can. It then sets the back button's activated
 * state from canGoBack, so the button follows the history after each tap.
 */
package app.website;

import android.view.View;

import app.ui.binding.ActivityWebsiteBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GoBackClickListener implements View.OnClickListener {
    public final ActivityWebsiteBinding binding;

    @Override
    public final void onClick(View view) {
        ActivityWebsiteBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
        binding.imgBtnPrevious.setActivated(binding.webView.canGoBack());
    }

    public GoBackClickListener(ActivityWebsiteBinding binding) {
        this.binding = binding;
    }
}
