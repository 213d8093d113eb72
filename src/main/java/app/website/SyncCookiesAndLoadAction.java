/*
 * Loads the current account's site in the WebView with the account's stored cookie restored. For a
 * non-empty URL it splits the saved cookie string on "; " into single entries and enables first-
 * and third-party cookies. From Lollipop it clears all cookies through CookieClearCallback, which
 * receives the entries, URL and LoadWebsiteAction; older versions run LoadWebsiteAction at once.
 * An empty URL skips the cookie work.
 */
package app.website;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.website.WebsiteActivity;

import app.ui.binding.ActivityWebsiteBinding;
import app.ui.prompt.CookieClearCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class SyncCookiesAndLoadAction extends Lambda implements Function0 {
    public final WebsiteActivity activity;
    public final ActivityWebsiteBinding binding;
    public final WebView webView;

    @Override
    public Object invoke() {
        AppAccount appAccount = this.activity.currentAppAccount;
        if (appAccount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentAppAccount");
            throw null;
        }
        if (appAccount.getUrl().length() > 0) {
            WebView webView = this.binding.webView;
            Intrinsics.checkNotNullExpressionValue(webView, "webView");
            String url = appAccount.getUrl();
            String cookie = appAccount.getCookie();
            // LoadWebsiteAction loads into this.webView, while third-party cookies below are
            // enabled on binding.webView.
            LoadWebsiteAction loadWebsiteAction = new LoadWebsiteAction(this.webView, this.activity);
            Intrinsics.checkNotNullParameter(webView, "<this>");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(cookie, "cookie");
            Intrinsics.checkNotNullParameter(loadWebsiteAction, "completion");
            // Split the stored cookie string into its single "name=value" entries
            String[] delimiters = {"; "};
            Intrinsics.checkNotNullParameter(cookie, "$this$split");
            Intrinsics.checkNotNullParameter(delimiters, "delimiters");
            String delimiter = delimiters[0];
            List parts;
            ArrayList partList;
            // The delimiter here is always the non-empty "; ", so the string is scanned left to
            // right with indexOf.
            if (!(delimiter.length() == 0)) {
                StringsKt.requireNonNegativeLimit(0);
                int index = StringsKt.indexOf(cookie, delimiter, 0, false);
                if (index != -1) {
                    partList = new ArrayList<>(10);
                    parts = partList;
                    int start = 0;
                    do {
                        partList.add(cookie.subSequence(start, index).toString());
                        // Skips the delimiter's two characters so the next search starts at the
                        // following entry.
                        start = delimiter.length() + index;
                        index = StringsKt.indexOf(cookie, delimiter, start, false);
                    } while (index != -1);
                    // The tail after the last delimiter becomes the final entry. "a=1; b=2" gives
                    // ["a=1", "b=2"], and a trailing "; " yields an empty last entry.
                    partList.add(cookie.subSequence(start, cookie.length()).toString());
                } else {
                    // With no delimiter the whole string is the only entry, so "a=1" gives
                    // ["a=1"].
                    parts = CollectionsKt.listOf(cookie.toString());
                }
            } else {
                Sequence ranges = StringsKt.splitToSequence(cookie, delimiters, false, 0);
                Intrinsics.checkNotNullParameter(ranges, "$this$asIterable");
                Iterable rangeIterable = SequencesKt.asIterable(ranges);
                partList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
                parts = partList;
                for (String range : (Iterable<String>) rangeIterable) {
                    partList.add(range);
                }
            }
            List cookies = CollectionsKt.toList(parts);
            CookieManager cookieManager = CookieManager.getInstance();
            // Cookies are accepted through the shared CookieManager before any are cleared or
            // passed on.
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.setAcceptThirdPartyCookies(webView, true);
                // removeAllCookies works asynchronously and reports completion to
                // CookieClearCallback, which holds the entries, URL, manager and load action
                // needed to continue.
                cookieManager.removeAllCookies(new CookieClearCallback(cookies, loadWebsiteAction, cookieManager, url));
            } else {
                // Below Lollipop nothing is cleared or restored here; the page loads with whatever
                // cookies the manager already holds.
                loadWebsiteAction.invoke();
            }
        } else {
            // With an empty URL the WebView still gets a reporting client before loadUrl is called
            // with that URL.
            this.webView.setWebViewClient(new CookieWebViewClient(this.activity, new CookieUpdateHandler(this.activity)));
            this.webView.loadUrl(appAccount.getUrl());
        }
        return Unit.INSTANCE;
    }

    public SyncCookiesAndLoadAction(WebsiteActivity activity, ActivityWebsiteBinding binding, WebView webView) {
        super(0);
        this.activity = activity;
        this.binding = binding;
        this.webView = webView;
    }
}
