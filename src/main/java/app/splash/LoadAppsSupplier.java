/*
 * Starts the request for the promoted-app list. It calls the API service with a fixed package id,
 * runs the call on the io scheduler, and delivers the result on the main thread to
 * AppListConsumer. It returns the Disposable so the caller can cancel the request.
 */
package app.splash;

import com.fx.dual.messenger.data.model.AppModel;

import java.util.List;
import java.util.Objects;

import app.api.provider.ApiServiceHolder;
import app.repository.AppRepository;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadAppsSupplier extends Lambda implements Function0 {
    public final SplashViewModel viewModel;

    public LoadAppsSupplier(SplashViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        AppRepository repository = this.viewModel.getRepository();
        ApiServiceHolder apiServiceHolder = repository.apiServiceHolder;
        // Fails with NullPointerException if the repository has no API holder, before any request
        // is built.
        Objects.requireNonNull(apiServiceHolder);
        Observable<List<AppModel>> apps = apiServiceHolder.apiService.getApps("dualspace.multispace.dualaccount.multipleaccounts.dualfacebook");
        this.viewModel.getSchedulerProvider();
        Scheduler io = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io, "io()");
        // Network work runs on io and results come back on the main thread, so AppListConsumer
        // runs on the main thread, where it reads the Context and rewrites the shared list.
        Observable<List<AppModel>> subscribed = apps.subscribeOn(io);
        this.viewModel.getSchedulerProvider();
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Intrinsics.checkNotNullExpressionValue(mainThread, "mainThread()");
        Observable observed = subscribed.observeOn(mainThread);
        // On error the stack trace is printed and AppListConsumer never runs, so AdsManager.apps
        // keeps whatever it held before; the completion and subscription callbacks are empty.
        Disposable disposable = observed.subscribe(new AppListConsumer(this.viewModel), (Consumer<Throwable>) Throwable::printStackTrace, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Intrinsics.checkNotNullExpressionValue(disposable, "repository\n                .getApps(BuildConfig.APPLICATION_ID)\n                .subscribeOn(schedulerProvider.io())\n                .observeOn(schedulerProvider.ui())\n                .subscribe({\n                    MyAppManager.apps.run {\n                        clear()\n                        addAll(\n                            it\n                                .map { app -> app.toApp() }\n                                .filter { app -> !context.isInstalled(app.storeAppId) }\n                        )\n                    }\n                }, {\n                    it.printStackTrace()\n                })");
        // Nothing here disposes this subscription; cancelling it is left to whoever keeps the
        // returned Disposable.
        return disposable;
    }
}
