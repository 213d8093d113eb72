/*
 * Kotlin function reference bound to a website activity and passed by LoadWebsiteAction to
 * CookieWebViewClient. Each call casts its argument to the page's cookie string, passes it to
 * WebsiteActivity.onPageLoaded with the bound activity, and returns Unit.
 */
package app.website;

import com.fx.dual.messenger.ui.website.WebsiteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CookieUpdateFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object cookie) {
        String pageCookie = (String) cookie;
        Intrinsics.checkNotNullParameter(pageCookie, "p0");
        WebsiteActivity.onPageLoaded((WebsiteActivity) this.receiver, pageCookie);
        return Unit.INSTANCE;
    }

    public CookieUpdateFunction(WebsiteActivity activity) {
        super(1, activity, WebsiteActivity.class, "onUpdateCookie", "onUpdateCookie(Ljava/lang/String;)V", 0);
    }
}
