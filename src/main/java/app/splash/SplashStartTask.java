/*
 * Work started when the splash screen opens. Subscribers go straight on. Everyone else gets an
 * app-open ad flow carrying GoToMainAction, plus the fallback timer from CheckIntervalSupplier
 * running alongside it.
 */
package app.splash;

import com.fx.dual.messenger.ui.splash.SplashActivity;
import com.fxc.foxcode_framework.ads.AppOpenAdUtils;
import com.fxc.foxcode_framework.billing.utils.BillingPref;

import app.FlowUtils;
import app.ads.ShowAppOpenAdContinuation;
import billing.purchase.BillingManager;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SplashStartTask implements Runnable {
    public final SplashActivity activity;

    public SplashStartTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        BillingManager billingManager = BillingManager.INSTANCE;
        // With a subscription active, neither the ad flow nor the timer is started.
        if (BillingPref.Companion.isSubscriptionEnabled()) {
            splashActivity.navigateNext();
            return;
        }
        AppOpenAdUtils appOpenAdUtils = AppOpenAdUtils.shared;
        GoToMainAction goToMainAction = new GoToMainAction(splashActivity);
        Objects.requireNonNull(appOpenAdUtils);
        // Each emission of the ticker flow drives ShowAppOpenAdContinuation; the launched job is
        // stored in retryJob and runs in the ad helper's own scope, so it keeps going after run
        // returns.
        Flow ticker = FlowUtils.tickerFlow(0L, 3L, TimeUnit.SECONDS, 0L);
        ShowAppOpenAdContinuation continuation = new ShowAppOpenAdContinuation(appOpenAdUtils, goToMainAction, null);
        appOpenAdUtils.retryJob = FlowKt.launchIn(FlowKt.onEach(ticker, continuation), appOpenAdUtils.scope);
        CheckIntervalSupplier checkIntervalSupplier = new CheckIntervalSupplier(splashActivity);
        // invoke subscribes immediately, and adding the Disposable to composite lets
        // AdWaitConsumer remove it with composite.clear.
        splashActivity.composite.add((Disposable) checkIntervalSupplier.invoke());
    }
}
