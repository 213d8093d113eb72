/*
 * No-argument callback that advances the splash screen through navigateNext and returns Unit;
 * SplashStartTask passes it to ShowAppOpenAdContinuation for the ticker flow.
 */
package app.splash;

import com.fx.dual.messenger.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoToMainAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public GoToMainAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public Object invoke() {
        SplashActivity splashActivity = this.activity;
        splashActivity.navigateNext();
        return Unit.INSTANCE;
    }
}
