package app.billing.subscription.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import ui.binding.OnboardingBinding;

import l.n_2;
import l.r.d_2;
import l.u.b.p_2;

/**
 * Advances the onboarding pager one step each time it runs.
 */
@l.r.j.a.e_2(c = "com.fxc.foxcode_framework.billing.view.SubscriptionActivity$initView$1$7", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class PagerAutoScrollJob extends l.r.j.a.h_2 implements p_2 {
    public final SubscriptionActivity activity;
    public final OnboardingBinding binding;

    public PagerAutoScrollJob(SubscriptionActivity subscriptionActivity, OnboardingBinding onboardingBinding, d_2<? super PagerAutoScrollJob> continuation) {
        super(2, (d_2) continuation);
        this.activity = subscriptionActivity;
        this.binding = onboardingBinding;
    }

    @Override
    public final d_2<n_2> a(Object obj, d_2<?> continuation) {
        return (d_2<n_2>) (d_2) new PagerAutoScrollJob(this.activity, this.binding, (d_2) continuation);
    }

    @Override // l.u.b.p_2
    public Object m(Object obj, Object obj2) {
        ((Number) obj).longValue();
        d_2 continuation = (d_2) obj2;
        SubscriptionActivity subscriptionActivity = this.activity;
        OnboardingBinding onboardingBinding = this.binding;
        if (continuation != null) {
            continuation.getContext();
        }
        n_2 unit = n_2.a;
        f.i.a.d_2.a0(unit);
        int i = subscriptionActivity.currentPage;
        // For currentPage 0 to 2, it shows page i and stores i+1. At 3 or above, it wraps to page
        // 0, so with 0 stored the runs show 0, 1, 2, then 0.
        if (i <= 2) {
            ViewPager2 pager = onboardingBinding.pager;
            subscriptionActivity.currentPage = i + 1;
            pager.setCurrentItem(i, true);
        } else {
            subscriptionActivity.currentPage = 0;
            onboardingBinding.pager.setCurrentItem(0, true);
        }
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f.i.a.d_2.a0(obj);
        SubscriptionActivity subscriptionActivity = this.activity;
        int i = subscriptionActivity.currentPage;
        // Same stepping rule as m: values up to 2 advance and anything higher wraps to 0.
        if (i <= 2) {
            ViewPager2 pager = this.binding.pager;
            subscriptionActivity.currentPage = i + 1;
            pager.setCurrentItem(i, true);
        } else {
            subscriptionActivity.currentPage = 0;
            this.binding.pager.setCurrentItem(0, true);
        }
        return n_2.a;
    }
}
