package app.website;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reports the cookies CookieManager holds for each finished page through completion (empty when
 * it holds none).
 */
public final class CookieWebViewClient extends WebViewClient {
    public final Function1<String, Unit> completion;

    /**
     * context is only null-checked and is not stored.
     */
    public CookieWebViewClient(Context context, Function1<? super String, Unit> completion) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(completion, "completion");
        this.completion = (Function1<String, Unit>) completion;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Null or blank URLs are skipped. super.onPageFinished runs in every case.
        if (!(url == null || StringsKt.isBlank(url))) {
            String cookie = CookieManager.getInstance().getCookie(url);
            // Every finished page is reported, so the progress and arrows update; a page without
            // cookies reports an empty string
            Function1<String, Unit> completion = this.completion;
            completion.invoke(cookie == null || StringsKt.isBlank(cookie) ? "" : cookie);
        }
        super.onPageFinished(view, url);
    }
}
