/*
 * Wraps a blocking gallery save in RxJava. When a subscriber arrives, it asks the data source's
 * fileUtils to save the video at path, on whatever thread the subscription runs on. The boolean
 * outcome becomes onNext or onError.
 */
package app.local;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class SaveVideoSubscriber implements ObservableOnSubscribe<Boolean> {
    public final LocalDataSource localSource;
    public final Context context;
    public final String path;

    public SaveVideoSubscriber(LocalDataSource localSource, Context context, String path) {
        this.localSource = localSource;
        this.context = context;
        this.path = path;
    }

    /**
     * Emits true when the video at path is saved to the gallery; a false result or any exception
     * is sent as an error instead.
     */
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        LocalDataSource localDataSource = this.localSource;
        // These null checks sit outside the try, so a null captured value throws before the save
        // is attempted.
        Intrinsics.checkNotNullParameter(localDataSource, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        try {
            boolean saved = localDataSource.fileUtils.saveVideoToGallery(context, path);
            if (saved) {
                // saved is true at this point, so subscribers only ever receive true.
                emitter.onNext(saved);
            } else {
                // A failed save sends a bare Throwable with no message, so it cannot be told apart
                // from other failures by its text.
                Throwable error = new Throwable();
                emitter.onError(error);
            }
        } catch (Exception e) {
            // Only Exception subclasses are caught; an Error thrown by the save propagates.
            emitter.onError(e);
        }
    }
}
