/*
 * Advances the subscription pager by one page each time it runs, using
 * SubscriptionActivity.currentPage as a shared position that PageChangeListener also updates on
 * every selection. invoke, which receives a number and a continuation, and invokeSuspend, which
 * runs on an instance made by create, apply the same step. create copies only the activity and the
 * binding, so no state carries from one run to the next.
 */
package app.billing.subscription.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import ui.binding.ActivitySubscriptionBinding;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fxc.foxcode_framework.billing.view.SubscriptionActivity$initView$1$7", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class PagerAutoScrollJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    public final ActivitySubscriptionBinding binding;

    public PagerAutoScrollJob(SubscriptionActivity subscriptionActivity, ActivitySubscriptionBinding activitySubscriptionBinding, Continuation<? super PagerAutoScrollJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = subscriptionActivity;
        this.binding = activitySubscriptionBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PagerAutoScrollJob(this.activity, this.binding, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object tick, Object continuationValue) {
        ((Number) tick).longValue();
        Continuation continuation = (Continuation) continuationValue;
        SubscriptionActivity subscriptionActivity = this.activity;
        ActivitySubscriptionBinding activitySubscriptionBinding = this.binding;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        int page = subscriptionActivity.currentPage;
        // currentPage is the page shown. From pages 0 and 1 it moves to the next page; from the
        // last page, 2, it wraps to page 0, so the runs show 1, 2, 0, 1.
        if (page < 2) {
            ViewPager2 pager = activitySubscriptionBinding.pager;
            // The smooth-scroll flag animates the move; currentPage is also written directly so
            // the next run steps from the new page even before the pager reports the selection.
            pager.setCurrentItem(page + 1, true);
            subscriptionActivity.currentPage = page + 1;
        } else {
            subscriptionActivity.currentPage = 0;
            activitySubscriptionBinding.pager.setCurrentItem(0, true);
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SubscriptionActivity subscriptionActivity = this.activity;
        int page = subscriptionActivity.currentPage;
        // Same stepping rule as invoke: pages below 2 advance and the last page wraps to 0.
        if (page < 2) {
            ViewPager2 pager = this.binding.pager;
            pager.setCurrentItem(page + 1, true);
            subscriptionActivity.currentPage = page + 1;
        } else {
            subscriptionActivity.currentPage = 0;
            this.binding.pager.setCurrentItem(0, true);
        }
        return Unit.INSTANCE;
    }
}
