package app.local;

import android.content.Context;

import i.a.g_2;
import i.a.p.e.c.d_2;

import l.u.c.j_2;

public final class PathCheckSubscriber {
    public final LocalDataSource localSource;
    public final Context context;
    public final String path;

    public PathCheckSubscriber(LocalDataSource localSource, Context context, String path) {
        this.localSource = localSource;
        this.context = context;
        this.path = path;
    }

    /**
     * Emits true when the video at path is saved to the gallery; a false result or any exception
     * is sent as an error instead.
     */
    public final void subscribe(g_2 emitter) {
        LocalDataSource localDataSource = this.localSource;
        Context context = this.context;
        String path = this.path;
        j_2.e(localDataSource, "this$0");
        j_2.e(context, "$context");
        j_2.e(path, "$path");
        j_2.e(emitter, "emitter");
        try {
            boolean saved = localDataSource.fileUtils.saveVideoToGallery(context, path);
            if (saved) {
                Boolean result = saved;
                d_2.a createEmitter = (d_2.a) emitter;
                // Emits the result unless it is null or the emitter is already disposed
                if (result == null) {
                    createEmitter.a(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                } else if (createEmitter.get() != i.a.p.a.b.DISPOSED) {
                    createEmitter.a.g(result);
                }
            } else {
                // A failed save sends a bare Throwable with no message, so it cannot be told apart
                // from other failures by its text.
                Throwable error = new Throwable();
                ((d_2.a) emitter).a(error);
            }
        } catch (Exception e) {
            ((d_2.a) emitter).a(e);
        }
    }
}
