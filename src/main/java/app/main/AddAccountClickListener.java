/*
 * Handles the add-account tap by taking one of two paths, chosen by a PrefManager flag, and both
 * paths end in the same OpenAppAction. It relies on two static singletons. PrefManager.instance
 * must already be set. AdsManager.instance is created on first use and then shared with other
 * handlers. The review path uses the Play review library and hands every outcome to
 * RatingFlowListener.
 */
package app.main;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.utils.PrefManager;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.ui.prompt.RatingFlowListener;

import app.ads.AdsManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plus button handler: goes through AdsManager or the in-app review flow, and OpenAppAction, which
 * opens the app chooser to add an account, is the final callback either way.
 */
public final class AddAccountClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AddAccountClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        OpenAppAction openAppAction = new OpenAppAction(mainActivity);
        Intrinsics.checkNotNullParameter(mainActivity, "<this>");
        Intrinsics.checkNotNullParameter(openAppAction, "callback");
        PrefManager prefManager = PrefManager.instance;
        // Throws when PrefManager.instance is null. The flag is then read through a Kotlin
        // property delegate, where delegatedProperties[3] must be the metadata of that same
        // property.
        Objects.requireNonNull(prefManager);
        // When the showRating preference is true, AdsManager is shown instead and the review
        // request below is skipped.
        if (((Boolean) PrefManager.isShowRating$delegate.getValue(prefManager, PrefManager.delegatedProperties[3])).booleanValue()) {
            // AdsManager is created lazily the first time any of these handlers needs it.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager();
            }
            AdsManager adsManager = AdsManager.instance;
            Intrinsics.checkNotNull(adsManager);
            // AdsManager.show needs a FragmentManager, so the activity's support manager is passed
            // along with the callback.
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            adsManager.show(fragmentManager, openAppAction);
            return;
        }
        // getApplicationContext can return null, for example before the activity is attached to
        // its base context.
        Context applicationContext = mainActivity.getApplicationContext();
        // Fall back to the activity itself when the application context is null.
        Context context = applicationContext == null ? mainActivity : applicationContext;
        // A new ReviewManager is created on every tap that takes this branch.
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(reviewManager, "create(this)");
        // Request the review flow; without the Play Store the task fails at once, so the listener
        // below still runs.
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        // RatingFlowListener gets the task's outcome in both the failed case and the started case.
        task.addOnCompleteListener(new RatingFlowListener(reviewManager, mainActivity, openAppAction));
    }
}
