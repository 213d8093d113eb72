package app.browser;

import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.WebBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reload button handler for the private browser page.
 */
public final class BrowserReloadListener implements View.OnClickListener {
    public final WebBinding binding;

    public BrowserReloadListener(WebBinding webBinding) {
        this.binding = webBinding;
    }

    @Override
    public final void onClick(View view) {
        WebBinding webBinding = this.binding;
        Intrinsics.checkNotNullParameter(webBinding, "$this_run");
        LinearProgressIndicator linearProgressIndicator = webBinding.lpiWebsite;
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "lpiWebsite");
        // The indicator is shown before the reload starts; BrowserLoadFinishedHandler hides it
        // once loading finishes.
        AppUtils.show(linearProgressIndicator);
        webBinding.webView.reload();
    }
}
