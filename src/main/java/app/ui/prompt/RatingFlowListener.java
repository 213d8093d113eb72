package app.ui.prompt;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.functions.Function0;

/**
 * Handles the result of the ReviewInfo request. A failed request runs the callback directly;
 * otherwise the listeners attached to the flow task run it.
 */
public final class RatingFlowListener implements f.g.b.e.a.g.a {
    public final f.g.b.e.a.e.b $manager;
    public final Function0 $callback;
    public final FragmentActivity $this_showRatingDialog;

    @Override
    public final void a(f.g.b.e.a.g.r task) {
        f.g.b.e.a.e.b manager = $manager;
        Activity activity = $this_showRatingDialog;
        Function0 callback = $callback;
        // A failed request skips the review UI entirely.
        if (task.d()) {
            Object result = task.c();
            ReviewInfo reviewInfo = (ReviewInfo) result;
            f.g.b.e.a.e.g_2 manager1 = (f.g.b.e.a.e.g_2) manager;
            f.g.b.e.a.g.r flow;
            // No activity starts on this branch; f(null) is called on a new task so the listeners
            // below are attached the same way on both branches.
            if (reviewInfo.b()) {
                flow = new f.g.b.e.a.g.r();
                flow.f(null);
            } else {
                // Launch the review flow through Play Core's wrapper activity
                Intent intent = new Intent(activity , PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // Carries the activity's current system UI visibility flags to the wrapper
                // activity.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                f.g.b.e.a.g.n_2<Void> completionSource = new f.g.b.e.a.g.n_2<Void>();
                // The receiver feeds completionSource, whose task becomes the flow listened on
                // below.
                intent.putExtra("result_receiver", new f.g.b.e.a.e.f_2(manager1.b, completionSource));
                activity.startActivity(intent);
                flow = completionSource.a;
            }
            // Both listeners run the same callback, so it runs on error and on completion alike.
            flow.b(f.g.b.e.a.g.e_2.a, new RatingErrorListener(callback));
            flow.a(new RatingCompleteListener(callback));
        } else {
            callback.invoke();
        }
    }

    public RatingFlowListener(f.g.b.e.a.e.b $manager, FragmentActivity $this_showRatingDialog, Function0 $callback) {
        this.$manager = $manager;
        this.$this_showRatingDialog = $this_showRatingDialog;
        this.$callback = $callback;
    }
}
