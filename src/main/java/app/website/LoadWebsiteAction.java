/*
 * Completion step for cookie setup: it gives the WebView a CookieWebViewClient that reports each
 * finished page to the activity, then loads the current account's URL.
 */
package app.website;

import android.webkit.WebView;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.website.WebsiteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadWebsiteAction extends Lambda implements Function0 {
    public final WebView webView;
    public final WebsiteActivity activity;

    @Override
    public Object invoke() {
        // The client is installed before loadUrl, so the first page's finish is reported too.
        this.webView.setWebViewClient(new CookieWebViewClient(this.activity, new CookieUpdateFunction(this.activity)));
        WebView webView = this.webView;
        AppAccount appAccount = this.activity.currentAppAccount;
        // currentAppAccount is lateinit; reading it unset throws.
        if (appAccount != null) {
            webView.loadUrl(appAccount.getUrl());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentAppAccount");
        throw null;
    }

    public LoadWebsiteAction(WebView webView, WebsiteActivity activity) {
        super(0);
        this.webView = webView;
        this.activity = activity;
    }
}
