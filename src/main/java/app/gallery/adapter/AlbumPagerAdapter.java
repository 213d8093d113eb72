/*
 * Supplies ViewPager2 pages from a fragments list that callers fill, and takes each page id from
 * its fragment's hashCode. containsItem answers only from itemIds, so callers must keep that list
 * holding the ids of the fragments still present for FragmentStateAdapter to treat them as
 * current.
 */
package app.gallery.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AlbumPagerAdapter extends FragmentStateAdapter {
    public final FragmentActivity activity;
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<Long> itemIds = new ArrayList<>();

    public AlbumPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
    }

    @Override
    public boolean containsItem(long itemId) {
        return this.itemIds.contains(itemId);
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return this.fragments.get(position).hashCode();
    }
}
