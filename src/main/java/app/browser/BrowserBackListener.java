package app.browser;

import android.view.View;

import app.ui.binding.WebBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserBackListener implements View.OnClickListener {
    public final WebBinding binding;

    public BrowserBackListener(WebBinding webBinding) {
        this.binding = webBinding;
    }

    @Override
    public final void onClick(View view) {
        WebBinding webBinding = this.binding;
        Intrinsics.checkNotNullParameter(webBinding, "$this_run");
        if (webBinding.webView.canGoBack()) {
            webBinding.webView.goBack();
        }
        // Re-read the history after navigating, so the back button's activated state matches what
        // remains; a finished page load updates it too.
        webBinding.imgBtnPrevious.setActivated(webBinding.webView.canGoBack());
    }
}
