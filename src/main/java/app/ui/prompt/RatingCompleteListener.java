package app.ui.prompt;

import com.fx.dual.messenger.utils.PrefManager;

import kotlin.jvm.functions.Function0;

/**
 * Stores the ratingShown flag before running the callback, so the flag is kept even if the
 * callback throws.
 */
public final class RatingCompleteListener implements f.g.b.e.a.g.a {

    @Override
    public final void a(f.g.b.e.a.g.r task) {
        Function0 callback = $callback;
        PrefManager prefManager = PrefManager.instance;
        // Remember that the review flow has completed
        PrefManager.ratingShown$delegate.setValue(prefManager, PrefManager.$$delegatedProperties[3], Boolean.TRUE);
        callback.invoke();
    }

    public RatingCompleteListener(Function0 $callback) {
        this.$callback = $callback;
    }

    public final Function0 $callback;
}
