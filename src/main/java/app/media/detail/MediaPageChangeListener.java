/*
 * Keeps the detail activity's currentIndex equal to the ViewPager2 page the user selects, so
 * actions that read that index, such as saving, work on the item on screen.
 */
package app.media.detail;

import androidx.viewpager2.widget.ViewPager2;

import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

public final class MediaPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MediaDetailActivity activity;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.currentIndex = position;
    }

    public MediaPageChangeListener(MediaDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
