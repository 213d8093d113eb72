package app.media.ui.listeners;

import android.content.Context;

import app.local.LocalDataSource;
import app.local.PathCheckSubscriber;
import app.repository.AppRepository;

import java.util.Objects;

import l.u.c.j_2;
import l.u.c.k_2;

/**
 * Saves the video at path. d() returns the subscription, so the caller can dispose it.
 */
public final class SaveVideoAction extends k_2 implements l.u.b.a {
  public final MediaViewModel viewModel;
  public final String path;
  @Override
  public Object d() {
    AppRepository appRepository = viewModel.getRepository();
    Context context1 = viewModel.getContext();
    String path = this.path;
    j_2.e(context1, "context");
    j_2.e(path, "path");
    LocalDataSource localDataSource = appRepository.localDataSource;
    Objects.requireNonNull(localDataSource);
    j_2.e(context1, "context");
    j_2.e(path, "path");
    // The subscriber gets the data source, the context and the path. It is built lazily and runs
    // only once subscribed.
    i.a.f_2 saveFlowable = new i.a.p.e.c.d_2<>(new PathCheckSubscriber(localDataSource, context1, path));
    j_2.d(saveFlowable, "create { emitter ->\n            try {\n                val result = fileUtils.saveVideoToGallery(context, path)\n                if (!result) {\n                    emitter.onError(Throwable())\n                } else {\n                    emitter.onNext(result)\n                }\n            } catch (e: Exception) {\n                emitter.onError(e)\n            }\n        }");
    viewModel.getSchedulerProvider();
    i.a.j_2 ioScheduler = i.a.r.a.b;
    j_2.d(ioScheduler, "io()");
    // The save runs on the io() scheduler.
    i.a.f_2 ioFlowable = saveFlowable
        .k(ioScheduler);
    viewModel.getSchedulerProvider();
    i.a.j_2 uiScheduler = i.a.l.a.a.a();
    j_2.d(uiScheduler, "mainThread()");
    // Results are delivered on mainThread(), so both callbacks may touch views.
    i.a.f_2 added = ioFlowable
        .h(uiScheduler);
    MediaViewModel vm = viewModel;
    // The success and error callbacks both get the view model. Either one ends the stream.
    i.a.m.b subscription = added.i(new SaveSuccessCallback(vm), new SaveErrorCallback(vm), i.a.p.b.a.c, i.a.p.b.a.d);
    j_2.d(subscription, "repository\n                .saveVideo(context, path)\n                .subscribeOn(schedulerProvider.io())\n                .observeOn(schedulerProvider.ui())\n                .subscribe({\n                    closeLoading()\n                    context.toastSuccess(R.string.save_successful)\n                }, {\n                    closeLoading()\n                    context.toastError(R.string.save_failed)\n                })");
    return subscription;
  }

  public SaveVideoAction(MediaViewModel vm, String path) {
    super(0);
    this.viewModel = vm;
    this.path = path;
  }
}
