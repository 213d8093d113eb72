/*
 * Runs when the in-app review flow task completes, whether it succeeded or not: it sets
 * PrefManager's isShowRating preference to true and then runs the callback.
 */
package app.ui.prompt;

import com.fx.dual.messenger.utils.PrefManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class RatingCompleteListener implements OnCompleteListener {

    @Override
    public final void onComplete(Task task) {
        PrefManager prefManager = PrefManager.instance;
        // Remember that the review flow has completed
        PrefManager.isShowRating$delegate.setValue(prefManager, PrefManager.delegatedProperties[3], Boolean.TRUE);
        callback.invoke();
    }

    public RatingCompleteListener(Function0 callback) {
        this.callback = callback;
    }

    public final Function0 callback;
}
