package app.media.detail;

import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import app.ui.binding.PagerBinding;
import l.u.c.j_2;

/**
 * Moves the pager to initialIndex, then calls e.u.a.s on the progress bar and e.u.a.R on the
 * pager.
 */
public final class SetupViewPagerRunnable implements Runnable {
    public final ViewPager2 viewPager;
    public final MediaDetailActivity activity;
    public final PagerBinding binding;

    public SetupViewPagerRunnable(ViewPager2 pager, MediaDetailActivity detailActivity,
                           PagerBinding pagerBinding) {
        this.viewPager = pager;
        this.activity = detailActivity;
        this.binding = pagerBinding;
    }

    @Override
    public final void run() {
        ViewPager2 pager = viewPager;
        MediaDetailActivity detailActivity = this.activity;
        PagerBinding pagerBinding = this.binding;
        int i = MediaDetailActivity.DEFAULT_INDEX;
        j_2.e(pager, "$this_run");
        j_2.e(detailActivity, "this$0");
        j_2.e(pagerBinding, "$this_run$1");
        // smoothScroll is false, so the pager lands on the item directly instead of scrolling
        // through earlier pages.
        pager.setCurrentItem(detailActivity.initialIndex, false);
        ProgressBar progressBar = pagerBinding.progressBar;
        j_2.d(progressBar, "progress");
        e.u.a.s(progressBar);
        e.u.a.R(pager);
    }
}
