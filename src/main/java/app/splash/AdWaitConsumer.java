package app.splash;

import com.fx.dual.messenger.ui.splash.SplashActivity;
import com.fxc.foxcode_framework.ads.AppOpenAdUtils;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * side effect for each one-second tick of the splash fallback timer; it only acts once the wait is
 * long enough and no app-open ad is on screen.
 */
public final class AdWaitConsumer implements Consumer {
    public final SplashActivity activity;

    public AdWaitConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void accept(Object obj) {
        SplashActivity splashActivity = this.activity;
        Long l = (Long) obj;
        int i = SplashActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(l, "l");
        // ticks count 0, 1, 2... after a one-second delay, so value 15 arrives about 16 seconds
        // in.
        if (l.longValue() >= 15L) {
            AppOpenAdUtils companion = AppOpenAdUtils.Companion;
            if (!AppOpenAdUtils.shared.isShowingAd) {
                // clearing first disposes this timer, so later ticks cannot navigate a second
                // time.
                splashActivity.composite.clear();
                splashActivity.navigateNext();
            }
        }
    }
}
