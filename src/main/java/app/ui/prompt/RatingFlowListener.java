/*
 * Handles the request for review info: on success it launches the Play in-app review flow for the
 * activity and attaches failure and completion listeners; if the request failed it runs the
 * callback at once.
 */
package app.ui.prompt;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.functions.Function0;

public final class RatingFlowListener implements OnCompleteListener {
    public final ReviewManager manager;
    public final Function0 callback;
    public final FragmentActivity activity;

    @Override
    public final void onComplete(Task task) {
        Activity activity = this.activity;
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // Launch the review flow; Play Core shows its own wrapper activity when there is a review
            // to ask for.
            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
            // A failed flow also completes, so on failure the callback runs from
            // RatingErrorListener on the main thread and again from RatingCompleteListener, which
            // also sets the rating flag.
            flow.addOnFailureListener(TaskExecutors.MAIN_THREAD, new RatingErrorListener(callback));
            flow.addOnCompleteListener(new RatingCompleteListener(callback));
        } else {
            // The rating flag is not set on this path, because RatingCompleteListener is never
            // attached.
            callback.invoke();
        }
    }

    public RatingFlowListener(ReviewManager manager, FragmentActivity activity, Function0 callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }
}
