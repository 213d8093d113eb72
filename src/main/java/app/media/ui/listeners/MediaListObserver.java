/*
 * Observer of the media list. It shows the empty placeholder for an empty list and hides it
 * otherwise, replaces the adapter's contents with the new list, and scrolls back to the top.
 */
package app.media.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import app.gallery.adapter.MediaAdapter;
import app.ui.binding.ActivityPhotosBinding;

import java.util.List;

public final class MediaListObserver implements Observer {

    public final ActivityPhotosBinding binding;
    public final MediaActivity activity;

    public MediaListObserver(ActivityPhotosBinding binding, MediaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object medias) {
        List list = (List) medias;
        View llEmpty = binding.llEmpty;
        llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        MediaAdapter adapter = activity.getAdapter();
        // The adapter's own list is cleared and refilled rather than replaced, so the adapter
        // keeps its list instance; notifyDataSetChanged then redraws every row.
        adapter.media.clear();
        adapter.media.addAll(list);
        adapter.notifyDataSetChanged();
        binding.rvAlbums.scrollToPosition(0);
    }
}
