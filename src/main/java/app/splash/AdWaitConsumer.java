/*
 * Fallback check run on each tick of the splash interval: once the tick count reaches 15 and no
 * app-open ad is on screen, it clears the activity's composite of subscriptions and moves on.
 */
package app.splash;

import com.fx.dual.messenger.ui.splash.SplashActivity;
import com.fxc.foxcode_framework.ads.AppOpenAdUtils;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AdWaitConsumer implements Consumer {
    public final SplashActivity activity;

    public AdWaitConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void accept(Object tickValue) {
        SplashActivity splashActivity = this.activity;
        Long tick = (Long) tickValue;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(tick, "l");
        // A showing ad defers the exit, so ticks 16, 17 and later retry until it closes; clearing
        // composite before navigateNext removes the interval subscription that SplashStartTask
        // added to it.
        if (tick >= 15L) {
            if (!AppOpenAdUtils.shared.isShowingAd) {
                splashActivity.composite.clear();
                splashActivity.navigateNext();
            }
        }
    }
}
