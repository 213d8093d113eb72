/*
 * Runs the callback when the review flow task fails, ignoring the exception itself.
 */
package app.ui.prompt;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;

public final class RatingErrorListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception exception) {
        callback.invoke();
    }
    public final Function0 callback;

    public RatingErrorListener(Function0 callback) {
        this.callback = callback;
    }

}
