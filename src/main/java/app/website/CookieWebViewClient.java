package app.website;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import l.Unit;
import l.a0.StringsKt;
import l.u.b.Function1;
import l.u.c.Intrinsics;

/**
 * Reports the cookies CookieManager holds for each finished page through completion.
 */
public final class CookieWebViewClient extends WebViewClient {
    public final Function1<String, Unit> completion;

    /**
     * context is only null-checked and is not stored.
     */
    public CookieWebViewClient(Context context, Function1<? super String, Unit> completion) {
        super();
        Intrinsics.e(context, "context");
        Intrinsics.e(completion, "completion");
        this.completion = (Function1<String, Unit>) completion;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        Intrinsics.e(view, "view");
        // Null or blank URLs are skipped. super.onPageFinished runs in every case.
        if (!(url == null || StringsKt.g(url))) {
            String cookie = CookieManager.getInstance().getCookie(url);
            // Report the page's cookies only when it has any
            if (!(cookie == null || StringsKt.g(cookie))) {
                Function1<String, Unit> completion = this.completion;
                String currentCookie = CookieManager.getInstance().getCookie(url);
                Intrinsics.d(currentCookie, "getInstance().getCookie(url)");
                completion.invoke(currentCookie);
            }
        }
        super.onPageFinished(view, url);
    }
}
