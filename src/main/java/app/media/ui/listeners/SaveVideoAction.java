/*
 * Builds a one-shot save of the video at path and starts it straight away. invoke() wraps a
 * SaveVideoSubscriber, made from the repository's local data source, the view model's context and
 * path, in an Observable. The work runs on the io scheduler, and results come back on the Android
 * main thread. A success goes to SaveSuccessCallback and an error goes to SaveErrorCallback, both
 * bound to the same view model.
 */
package app.media.ui.listeners;

import android.content.Context;

import app.local.LocalDataSource;
import app.local.SaveVideoSubscriber;
import app.repository.AppRepository;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the video at path. invoke() returns the subscription, so the caller can dispose it.
 */
public final class SaveVideoAction extends Lambda implements kotlin.jvm.functions.Function0 {
  public final MediaViewModel viewModel;
  public final String path;
  @Override
  public Object invoke() {
    AppRepository appRepository = viewModel.getRepository();
    Context context = viewModel.getContext();
    // A null context or path throws here, before any Observable is created.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(path, "path");
    LocalDataSource localDataSource = appRepository.localDataSource;
    Objects.requireNonNull(localDataSource);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(path, "path");
    // The Observable is cold: nothing is saved until subscribe is called below.
    Observable<Boolean> saveObservable = new ObservableCreate<>(new SaveVideoSubscriber(localDataSource, context, path));
    Intrinsics.checkNotNullExpressionValue(saveObservable, "create { emitter ->\n            try {\n                val result = fileUtils.saveVideoToGallery(context, path)\n                if (!result) {\n                    emitter.onError(Throwable())\n                } else {\n                    emitter.onNext(result)\n                }\n            } catch (e: Exception) {\n                emitter.onError(e)\n            }\n        }");
    viewModel.getSchedulerProvider();
    Scheduler ioScheduler = Schedulers.io();
    Intrinsics.checkNotNullExpressionValue(ioScheduler, "io()");
    // subscribeOn(io) moves the save work off the calling thread, whichever thread calls invoke().
    Observable<Boolean> ioObservable = saveObservable
        .subscribeOn(ioScheduler);
    viewModel.getSchedulerProvider();
    Scheduler uiScheduler = AndroidSchedulers.mainThread();
    Intrinsics.checkNotNullExpressionValue(uiScheduler, "mainThread()");
    // observeOn(mainThread) delivers the callbacks on the UI thread, so they may touch views and
    // LiveData.
    Observable<Boolean> uiObservable = ioObservable
        .observeOn(uiScheduler);
    // An error consumer is supplied, so a failed save reaches SaveErrorCallback instead of being
    // raised as an unhandled error. The completion and subscribe hooks do nothing.
    Disposable subscription = uiObservable.subscribe(new SaveSuccessCallback(viewModel), new SaveErrorCallback(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    Intrinsics.checkNotNullExpressionValue(subscription, "repository\n                .saveVideo(context, path)\n                .subscribeOn(schedulerProvider.io())\n                .observeOn(schedulerProvider.ui())\n                .subscribe({\n                    closeLoading()\n                    context.toastSuccess(R.string.save_successful)\n                }, {\n                    closeLoading()\n                    context.toastError(R.string.save_failed)\n                })");
    // Disposing the returned subscription stops the callbacks from being delivered, for example
    // when the screen goes away.
    return subscription;
  }

  public SaveVideoAction(MediaViewModel vm, String path) {
    super(0);
    this.viewModel = vm;
    this.path = path;
  }
}
