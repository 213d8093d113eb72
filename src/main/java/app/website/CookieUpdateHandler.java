package app.website;

import com.fx.dual.messenger.ui.website.WebsiteActivity;

import l.Unit;
import l.u.b.Function1;
import l.u.c.FunctionReferenceImpl;
import l.u.c.Intrinsics;

/**
 * Forwards a reported cookie string to WebsiteActivity.onPageLoaded on the bound activity. A null
 * p0 is rejected.
 */
public final class CookieUpdateHandler extends FunctionReferenceImpl implements Function1 {
    @Override // l.u.b.Function1
    public Object invoke(Object cookie) {
        String p0 = (String) cookie;
        Intrinsics.e(p0, "p0");
        WebsiteActivity.onPageLoaded((WebsiteActivity) this.receiver, p0);
        return Unit.INSTANCE;
    }

    public CookieUpdateHandler(WebsiteActivity activity) {
        super(1, activity, WebsiteActivity.class, "onUpdateCookie", "onUpdateCookie(Ljava/lang/String;)V", 0);
    }
}
