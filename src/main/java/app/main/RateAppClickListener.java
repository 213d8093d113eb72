package app.main;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.utils.PrefManager;

import app.ui.prompt.RatingFlowListener;

import framework.ads.AdsManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rate button handler: goes through AdsManager or the in-app review flow, and OpenAppAction is the
 * final callback either way.
 */
public final class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        OpenAppAction openAppAction = new OpenAppAction(mainActivity);
        Intrinsics.checkNotNullParameter(mainActivity, "<this>");
        Intrinsics.checkNotNullParameter(openAppAction, "callback");
        PrefManager prefManager = PrefManager.instance;
        Objects.requireNonNull(prefManager);
        // When the showRating preference is true, AdsManager is shown instead and the review
        // request below is skipped.
        if (((Boolean) PrefManager.showRatingDelegate.getValue(prefManager, PrefManager.propertyDelegates[3])).booleanValue()) {
            // AdsManager is created lazily the first time any of these handlers needs it.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager();
            }
            AdsManager adsManager = AdsManager.instance;
            Intrinsics.checkNotNull(adsManager);
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            adsManager.show(fragmentManager, openAppAction);
            return;
        }
        Context applicationContext = mainActivity.getApplicationContext();
        // Fall back to the activity itself when the application context is null.
        Context context = applicationContext == null ? mainActivity : applicationContext;
        f.g.b.e.a.e.g_2 reviewManager = new f.g.b.e.a.e.g_2(new f.g.b.e.a.e.k_2(context));
        Intrinsics.checkNotNullExpressionValue(reviewManager, "create(this)");
        // Request the review flow; without the Play Store the task fails at once.
        f.g.b.e.a.e.k_2 reviewService = reviewManager.a;
        f.g.b.e.a.c.f_2 logger = f.g.b.e.a.e.k_2.c;
        logger.d("requestInAppReview (%s)", reviewService.b);
        f.g.b.e.a.g.r task;
        if (reviewService.a == null) {
            logger.b("Play Store app is either not installed or not the official version");
            // With no Play Store the task is built already failed, so the listener below still
            // runs.
            f.g.b.e.a.e.a reviewException = new f.g.b.e.a.e.a(-1);
            task = new f.g.b.e.a.g.r();
            task.e(reviewException);
        } else {
            f.g.b.e.a.g.n_2 taskSource = new f.g.b.e.a.g.n_2<>();
            reviewService.a.b(new f.g.b.e.a.e.i_2(reviewService, taskSource, taskSource), taskSource);
            task = taskSource.a;
        }
        // RatingFlowListener gets the task's outcome in both the failed case and the started case.
        task.a(new RatingFlowListener(reviewManager, mainActivity, openAppAction));
    }
}
