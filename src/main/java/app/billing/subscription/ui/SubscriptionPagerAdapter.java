/*
 * Serves ViewPager2 pages straight from the public fragments list: the page count is its size and
 * each page is the fragment at that position.
 */
package app.billing.subscription.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionPagerAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, so the pager shows no pages until callers add fragments.
     */
    @NotNull
    public final List<BannerFragment> fragments = new ArrayList<>();

    public SubscriptionPagerAdapter(@NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
