/*
 * Builds and starts the splash fallback timer: a one-second interval whose ticks are handed to
 * AdWaitConsumer as a side effect, with every other callback left empty. SplashStartTask adds the
 * returned Disposable to the activity's composite, which is how AdWaitConsumer later removes it.
 */
package app.splash;

import com.fx.dual.messenger.ui.splash.SplashActivity;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckIntervalSupplier extends Lambda implements Function0 {
    public final SplashActivity activity;

    public CheckIntervalSupplier(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public Object invoke() {
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler computation = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(computation, "scheduler is null");
        // Initial delay and period are both 1 s, so tick 0 arrives after one second and tick 15,
        // the exit threshold, after about sixteen. Ticks are produced on the computation scheduler
        // and delivered on the main thread, while subscribeOn only moves the subscription step to
        // io.
        Observable observable = new ObservableInterval(Math.max(0L, 1L), Math.max(0L, 1L), unit, computation).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        AdWaitConsumer adWaitConsumer = new AdWaitConsumer(this.activity);
        Consumer emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // doOnEach calls AdWaitConsumer for each tick before the empty subscriber sees it; an
        // error goes to Functions.ON_ERROR_MISSING, the RxJava handler for streams subscribed
        // without onError.
        Disposable disposable = new ObservableDoOnEach<>(observable, adWaitConsumer, emptyConsumer, emptyAction, emptyAction).subscribe(emptyConsumer, Functions.ON_ERROR_MISSING, emptyAction, emptyConsumer);
        Intrinsics.checkNotNullExpressionValue(disposable, "interval(1, TimeUnit.SECONDS)\n                .observeOn(AndroidSchedulers.mainThread())\n                .subscribeOn(Schedulers.io())\n                .doOnNext { l ->\n                    if (l >= 15) {\n                        if (!AppOpenAdUtils.shared.isShowingAd) {\n                            composite.clear()\n                            checkEnablePassword()\n                        }\n                    }\n                }.subscribe()");
        return disposable;
    }
}
