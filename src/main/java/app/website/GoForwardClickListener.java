package app.website;

import android.view.View;

import app.ui.binding.BrowserBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GoForwardClickListener implements View.OnClickListener {
    public final BrowserBinding binding;

    @Override
    public final void onClick(View view) {
        BrowserBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        if (binding.webView.canGoForward()) {
            binding.webView.goForward();
        }
        // The activated state is refreshed after every tap, so the button turns off once there is
        // no page left to go forward to.
        binding.imgBtnNext.setActivated(binding.webView.canGoForward());
    }

    public GoForwardClickListener(BrowserBinding binding) {
        this.binding = binding;
    }
}
