package app.website;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.website.WebsiteActivity;

import app.ui.binding.BrowserBinding;
import app.ui.prompt.CookieClearCallback;

import java.util.ArrayList;
import java.util.List;

import l.Unit;
import l.a0.StringsKt;
import l.p.CollectionsKt;
import l.u.b.Function0;
import l.u.c.Intrinsics;
import l.u.c.Lambda;
import l.x.IntRange;
import l.z.Sequence;

/**
 * Prepares the WebView for currentAppAccount. A non-empty URL gets its stored cookies restored
 * before loading, and an empty URL is passed to loadUrl directly.
 */
public final class SyncCookiesAndLoadAction extends Lambda implements Function0 {
    public final WebsiteActivity activity;
    public final BrowserBinding binding;
    public final WebView webView;

    @Override // l.u.b.Function0
    public Object invoke() {
        AppAccount appAccount = this.activity.currentAppAccount;
        if (appAccount == null) {
            Intrinsics.k("currentAppAccount");
            throw null;
        }
        if (appAccount.getUrl().length() > 0) {
            WebView webView = this.binding.webView;
            Intrinsics.d(webView, "webView");
            AppAccount appAccount2 = this.activity.currentAppAccount;
            if (appAccount2 == null) {
                Intrinsics.k("currentAppAccount");
                throw null;
            }
            String url = appAccount2.getUrl();
            AppAccount appAccount3 = this.activity.currentAppAccount;
            if (appAccount3 == null) {
                Intrinsics.k("currentAppAccount");
                throw null;
            }
            String cookie = appAccount3.getCookie();
            LoadWebsiteAction loadWebsiteAction = new LoadWebsiteAction(this.webView, this.activity);
            Intrinsics.e(webView, "<this>");
            Intrinsics.e(url, "url");
            Intrinsics.e(cookie, "cookie");
            Intrinsics.e(loadWebsiteAction, "completion");
            // Split the stored cookie string into its single "name=value" entries
            String[] delimiters = {"; "};
            Intrinsics.e(cookie, "$this$split");
            Intrinsics.e(delimiters, "delimiters");
            // Only the first delimiter is used, and since "; " is non-empty the indexOf loop below
            // always runs. For example, "a=1; b=2" gives the parts "a=1" and "b=2", and a cookie
            // without "; " stays as one part.
            String delimiter = delimiters[0];
            List parts;
            ArrayList partList;
            if (!(delimiter.length() == 0)) {
                StringsKt.m(0);
                int index = StringsKt.b(cookie, delimiter, 0, false);
                if (index != -1) {
                    partList = new ArrayList<>(10);
                    parts = partList;
                    int start = 0;
                    do {
                        partList.add(cookie.subSequence(start, index).toString());
                        start = delimiter.length() + index;
                        index = StringsKt.b(cookie, delimiter, start, false);
                    } while (index != -1);
                    partList.add(cookie.subSequence(start, cookie.length()).toString());
                } else {
                    parts = f.i.a.d_2.I(cookie.toString());
                }
            } else {
                // Sequence-based split path for an empty delimiter. It is never reached with "; ".
                Sequence ranges = StringsKt.j(cookie, delimiters, 0, false, 0, 2);
                Intrinsics.e(ranges, "$this$asIterable");
                l.z.d_2 rangeIterable = new l.z.d_2(ranges);
                partList = new ArrayList<>(f.i.a.d_2.n(rangeIterable, 10));
                parts = partList;
                for (IntRange range : (Iterable<IntRange>) rangeIterable) {
                    partList.add(StringsKt.n(cookie, range));
                }
            }
            List cookies = CollectionsKt.h(parts);
            CookieManager instance = CookieManager.getInstance();
            // Cookies are accepted, third-party ones too for this WebView on API 21 and up, before
            // any are written.
            instance.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= 21) {
                instance.setAcceptThirdPartyCookies(webView, true);
                // Existing cookies are cleared asynchronously. CookieClearCallback receives the
                // split parts, the manager, the URL and loadWebsiteAction, so loading waits for
                // the removal callback.
                instance.removeAllCookies(new CookieClearCallback(cookies, loadWebsiteAction, instance, url));
            } else {
                // Below API 21 nothing is cleared or restored, and the page loads with whatever
                // cookies the manager already holds.
                loadWebsiteAction.invoke();
            }
        } else {
            // Same reporting client as LoadWebsiteAction, so cookies gathered on this load still
            // reach onPageLoaded.
            this.webView.setWebViewClient(new CookieWebViewClient(this.activity, new CookieUpdateHandler(this.activity)));
            WebView webView2 = this.webView;
            AppAccount appAccount4 = this.activity.currentAppAccount;
            if (appAccount4 == null) {
                Intrinsics.k("currentAppAccount");
                throw null;
            }
            webView2.loadUrl(appAccount4.getUrl());
        }
        return Unit.INSTANCE;
    }

    public SyncCookiesAndLoadAction(WebsiteActivity activity, BrowserBinding binding, WebView webView) {
        super(0);
        this.activity = activity;
        this.binding = binding;
        this.webView = webView;
    }
}
