/*
 * Runs when a page finishes loading and is bound to the activity's onLoadFinished;
 * BrowserWebViewSetup hands it to CookieWebViewClient. On each call it hides the progress
 * indicator that BrowserReloadListener and BrowserSearchKeyListener show. It then updates the
 * previous and next buttons from the WebView's history.
 */
package app.browser;

import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ActivityPrivateBrowserBinding;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserLoadFinishedHandler extends FunctionReferenceImpl implements Function1 {
    public BrowserLoadFinishedHandler(PrivateBrowserActivity activity) {
        // Sets an arity of 1 and uses the activity as the receiver, which invoke reads back and
        // casts to get its binding.
        super(1, activity, PrivateBrowserActivity.class, "onLoadFinished", "onLoadFinished(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object url) {
        String loadedUrl = (String) url;
        Intrinsics.checkNotNullParameter(loadedUrl, "p0");
        PrivateBrowserActivity privateBrowserActivity = (PrivateBrowserActivity) this.receiver;
        Object binding = privateBrowserActivity.binding;
        // A null binding skips every UI update. The URL is checked for null but is not otherwise
        // used here.
        if (binding != null) {
            ActivityPrivateBrowserBinding activityPrivateBrowserBinding = (ActivityPrivateBrowserBinding) binding;
            LinearProgressIndicator linearProgressIndicator = activityPrivateBrowserBinding.lpiWebsite;
            Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "lpiWebsite");
            AppUtils.hide(linearProgressIndicator);
            // Updating both buttons here covers navigation that doesn't go through the back or
            // forward listeners, such as a search loaded through the activity.
            activityPrivateBrowserBinding.imgBtnPrevious.setActivated(activityPrivateBrowserBinding.webView.canGoBack());
            activityPrivateBrowserBinding.imgBtnNext.setActivated(activityPrivateBrowserBinding.webView.canGoForward());
        }
        return Unit.INSTANCE;
    }
}
