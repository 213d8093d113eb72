/*
 * Reload button handler: it shows the activity's loading indicator, then reloads the current page
 * in the WebView.
 */
package app.website;

import android.view.View;

import com.fx.dual.messenger.ui.website.WebsiteActivity;

import app.ui.binding.ActivityWebsiteBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final WebsiteActivity activity;
    public final ActivityWebsiteBinding binding;

    @Override
    public final void onClick(View view) {
        WebsiteActivity activity = this.activity;
        ActivityWebsiteBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // The indicator goes on before the reload starts; this listener only turns it on.
        activity.setLoadingIndicator(true);
        binding.webView.reload();
    }

    public ReloadClickListener(WebsiteActivity activity, ActivityWebsiteBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
