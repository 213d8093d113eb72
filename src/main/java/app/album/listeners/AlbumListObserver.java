package app.album.listeners;

import android.view.View;

import app.gallery.adapter.AlbumAdapter;
import app.ui.binding.ActivityAlbumBinding;

import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class AlbumListObserver implements Observer {
    public final ActivityAlbumBinding binding;
    public final AlbumActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object albums) {
        // Replaces the adapter contents with the posted list. The empty view shows only for an
        // empty list. A null value would throw at isEmpty.
        List list = (List) albums;
        View emptyView = this.binding.llEmpty;
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        AlbumAdapter adapter = this.activity.getAdapter();
        adapter.albums.clear();
        adapter.albums.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public AlbumListObserver(ActivityAlbumBinding activityAlbumBinding, AlbumActivity albumActivity) {
        this.binding = activityAlbumBinding;
        this.activity = albumActivity;
    }
}
