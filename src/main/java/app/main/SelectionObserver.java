/*
 * Observes the selected-accounts list and drives the main screen's selection mode. Whenever the
 * list's emptiness no longer matches the activity's selectionMode flag, it updates the flag, which
 * AccountItemClickHandler reads to decide whether a click selects or opens. It also moves the
 * delete bar through an animated constraint change. On every change it sets tvEdit's visibility
 * from the list size.
 */
package app.main;

import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.fx.dual.messenger.ui.main.MainActivity;

import app.ui.binding.ActivityMainBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches the selected-accounts list: animates the delete bar in or out and toggles tvEdit.
 */
public final class SelectionObserver implements Observer {
    public final MainActivity activity;
    public final ActivityMainBinding binding;

    public SelectionObserver(MainActivity mainActivity, ActivityMainBinding activityMainBinding) {
        this.activity = mainActivity;
        this.binding = activityMainBinding;
    }

    @Override
    public final void onChanged(Object selectedList) {
        MainActivity mainActivity = this.activity;
        ActivityMainBinding activityMainBinding = this.binding;
        List list = (List) selectedList;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityMainBinding, "$this_run");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The animation runs only when selectionMode flips, not on every change in size.
        boolean hasSelection = !list.isEmpty();
        // For example, going from one selected account to two keeps hasSelection equal to the
        // flag, so only tvEdit is updated; going from one to none flips the flag and slides the
        // bar away.
        if (mainActivity.selectionMode != hasSelection) {
            mainActivity.selectionMode = hasSelection;
            // Slide the delete bar up above the banner, or back down below it.
            if (hasSelection) {
                View relativeLayout = activityMainBinding.rlDelete;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlDelete");
                ConstraintLayout constraintLayout = activityMainBinding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                View frameLayout = activityMainBinding.adsBanner;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adsBanner");
                Intrinsics.checkNotNullParameter(relativeLayout, "<this>");
                Intrinsics.checkNotNullParameter(constraintLayout, "root");
                Intrinsics.checkNotNullParameter(frameLayout, "view");
                ConstraintSet constraintSet = new ConstraintSet();
                // The set starts as a copy of the root's current constraints, so only the bar's
                // vertical anchor changes.
                constraintSet.clone(constraintLayout);
                // This branch releases the bar's top, then ties its bottom to the banner's top
                // with no margin.
                constraintSet.clear(relativeLayout.getId(), ConstraintSet.TOP);
                constraintSet.connect(relativeLayout.getId(), ConstraintSet.BOTTOM, frameLayout.getId(), ConstraintSet.TOP, 0);
                // A tension of 1.0 makes the bar pull back slightly before moving and overshoot
                // slightly past its end, over 300 ms.
                AnticipateOvershootInterpolator anticipateOvershootInterpolator = new AnticipateOvershootInterpolator(1.0f);
                Transition changeBounds = new ChangeBounds();
                changeBounds.setInterpolator(anticipateOvershootInterpolator);
                changeBounds.setDuration(300L);
                // beginDelayedTransition has to come before applyTo so the transition records the
                // old bounds and animates to the new ones; swapped, the bar would jump without
                // animating.
                TransitionManager.beginDelayedTransition(constraintLayout, changeBounds);
                constraintSet.applyTo(constraintLayout);
                // Clearing the stored set afterwards means no set is reapplied on later layout
                // passes.
                constraintLayout.setConstraintSet(null);
                constraintLayout.requestLayout();
            } else {
                View relativeLayout = activityMainBinding.rlDelete;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlDelete");
                ConstraintLayout constraintLayout = activityMainBinding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                View frameLayout = activityMainBinding.adsBanner;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adsBanner");
                Intrinsics.checkNotNullParameter(relativeLayout, "<this>");
                Intrinsics.checkNotNullParameter(constraintLayout, "root");
                Intrinsics.checkNotNullParameter(frameLayout, "view");
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                // This branch is the reverse move: it releases the bar's bottom and ties its top
                // to the banner's bottom, placing the bar below the banner.
                constraintSet.clear(relativeLayout.getId(), ConstraintSet.BOTTOM);
                constraintSet.connect(relativeLayout.getId(), ConstraintSet.TOP, frameLayout.getId(), ConstraintSet.BOTTOM, 0);
                AnticipateOvershootInterpolator anticipateOvershootInterpolator = new AnticipateOvershootInterpolator(1.0f);
                Transition changeBounds = new ChangeBounds();
                changeBounds.setInterpolator(anticipateOvershootInterpolator);
                changeBounds.setDuration(300L);
                TransitionManager.beginDelayedTransition(constraintLayout, changeBounds);
                constraintSet.applyTo(constraintLayout);
                constraintLayout.setConstraintSet(null);
                constraintLayout.requestLayout();
            }
        }
        // tvEdit shows only when exactly one account is selected, and hides for none or several.
        View textView = activityMainBinding.tvEdit;
        int visibility = View.GONE;
        // For example, a list of size 2 fails the first test and an empty list fails the second,
        // so both leave tvEdit GONE.
        if (list.size() <= 1 && list.size() != 0) {
            visibility = View.VISIBLE;
        }
        textView.setVisibility(visibility);
    }
}
