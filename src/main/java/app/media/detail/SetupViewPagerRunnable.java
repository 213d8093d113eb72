/*
 * Completes the opening of the detail screen by jumping the pager to the chosen item before the
 * pager becomes visible.
 */
package app.media.detail;

import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import app.ui.binding.ActivityPhotoDetailBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the pager to initialIndex, then hides the progress bar and shows the pager.
 */
public final class SetupViewPagerRunnable implements Runnable {
    public final ViewPager2 viewPager;
    public final MediaDetailActivity activity;
    public final ActivityPhotoDetailBinding binding;

    public SetupViewPagerRunnable(ViewPager2 pager, MediaDetailActivity detailActivity,
                           ActivityPhotoDetailBinding activityPhotoDetailBinding) {
        this.viewPager = pager;
        this.activity = detailActivity;
        this.binding = activityPhotoDetailBinding;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(viewPager, "$this_run");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run$1");
        // Passing false skips the smooth-scroll animation, so the pager jumps straight to
        // initialIndex instead of paging through every earlier item.
        viewPager.setCurrentItem(activity.initialIndex, false);
        ProgressBar progressBar = binding.progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
        // The pager is shown only after the jump, so the first page never flashes on screen before
        // the chosen one.
        AppUtils.hide(progressBar);
        AppUtils.show(viewPager);
    }
}
