/*
 * Once its value arrives, writes each cookie string in the list back for the URL through the
 * CookieManager, giving each write a CookieRemoveCallback that runs the completion after the
 * list's last cookie.
 */
package app.ui.prompt;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CookieClearCallback implements ValueCallback {
    public final List cookies;
    public final Function0 completion;
    public final CookieManager cookieManager;
    public final String url;

    @Override
    public final void onReceiveValue(Object removed) {
        // With no cookies, the completion runs here directly and the loop below does nothing.
        if (cookies.isEmpty()) {
            completion.invoke();
        }
        // Elements must be Strings, or the unchecked cast fails here.
        for (String cookie : (List<String>) cookies) {
            cookieManager.setCookie(url, cookie, new CookieRemoveCallback(cookie, cookies, completion));
        }
    }

    public CookieClearCallback(List cookies, Function0 completion, CookieManager cookieManager, String url) {
        this.cookies = cookies;
        this.completion = completion;
        this.cookieManager = cookieManager;
        this.url = url;
    }

}
