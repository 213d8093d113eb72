/*
 * A no-argument setup step for the private browser's WebView. It installs a CookieWebViewClient
 * wired to BrowserLoadFinishedHandler, then loads the start page named by the url_google string
 * resource through the activity.
 */
package app.browser;

import android.webkit.WebView;

import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;

import app.website.CookieWebViewClient;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrowserWebViewSetup extends Lambda<Unit> implements Function0<Unit> {
    public final WebView webView;
    public final PrivateBrowserActivity activity;

    public BrowserWebViewSetup(WebView webView, PrivateBrowserActivity privateBrowserActivity) {
        super(0);
        this.webView = webView;
        this.activity = privateBrowserActivity;
    }

    @Override
    public Unit invoke() {
        // The client is set before the first load, so the finish callback also runs for that first
        // page and hides its indicator.
        this.webView.setWebViewClient(new CookieWebViewClient(this.activity, new BrowserLoadFinishedHandler(this.activity)));
        PrivateBrowserActivity privateBrowserActivity = this.activity;
        // The string is resolved through the WebView's own context, so it follows that context's
        // resources.
        String string = this.webView.getContext().getString(R.string.url_google);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.url_google)");
        privateBrowserActivity.loadUrl(string);
        return Unit.INSTANCE;
    }
}
