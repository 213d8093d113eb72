/*
 * Records each page the ViewPager2 reports as selected into SubscriptionActivity.currentPage, the
 * counter PagerAutoScrollJob reads to pick its next page, so a manual swipe moves the
 * auto-scroll's starting point.
 */
package app.billing.subscription.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SubscriptionActivity activity;

    public PageChangeListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        this.activity.currentPage = i;
    }
}
