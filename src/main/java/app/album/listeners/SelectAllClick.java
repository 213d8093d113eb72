/*
 * Toggles between selecting every album and selecting none. The adapter items' flags are updated,
 * and the albumsLive selection list is rewritten in place and reposted. Observers of albumsLive
 * can then recompute select mode and the count.
 */
package app.album.listeners;

import android.view.View;

import app.gallery.adapter.AlbumAdapter;
import app.ui.binding.ActivityAlbumBinding;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.AlbumData;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import java.util.Iterator;
import java.util.List;

public final class SelectAllClick implements View.OnClickListener {
    public final AlbumActivity activity;
    public final ActivityAlbumBinding binding;

    @Override
    public final void onClick(View view) {
        // The compound assignment flips isSelectAll and yields the new value. For example, false
        // becomes true and the select branch runs.
        boolean selectAll = activity.isSelectAll ^= true;
        binding.imgSelect.setSelected(selectAll);
        // Deselecting clears the adapter flags and empties the selection. An empty list is what
        // ends selection mode for observers.
        if (!activity.isSelectAll) {
            activity.getAdapter().clearSelection();
            AlbumViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                List<Album> list = viewModel.albumsLive.getValue();
                if (list != null) {
                    list.clear();
                    viewModel.albumsLive.setValue(list);
                }
            }
        } else {
            // Every adapter item is flagged first, and the whole adapter is redrawn once.
            AlbumAdapter adapter = activity.getAdapter();
            Iterator<AlbumData> iterator = adapter.albums.iterator();
            while (iterator.hasNext()) {
                iterator.next().getAlbum().setSelected(true);
            }
            adapter.notifyDataSetChanged();
            AlbumViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                List<Album> list = viewModel.albumsLive.getValue();
                if (list != null) {
                    list.clear();
                    // The selection is replaced with allAlbums, so its size equals the full album
                    // count.
                    list.addAll(viewModel.allAlbums);
                    viewModel.albumsLive.setValue(list);
                }
            }
        }
    }

    public SelectAllClick(AlbumActivity albumActivity, ActivityAlbumBinding activityAlbumBinding) {
        this.activity = albumActivity;
        this.binding = activityAlbumBinding;
    }
}
