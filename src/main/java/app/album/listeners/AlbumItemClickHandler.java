package app.album.listeners;

import android.content.Intent;

import app.gallery.adapter.AlbumAdapter;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import java.util.List;

public final class AlbumItemClickHandler extends l.u.c.i_2 implements l.u.b.p_2 {
    /**
     * Bound to AlbumActivity.itemClick(Album, int); the activity is read back from b_3.
     */
    public AlbumItemClickHandler(AlbumActivity albumActivity) {
        super(2, albumActivity, AlbumActivity.class, "itemClick", "itemClick(Lcom/fx/dual/messenger/data/model/Album;I)V", 0);
    }

    @Override // l.u.b.p_2
    public Object m(Object o, Object o1) {
        Album album = (Album) o;
        int position = ((Number) o1).intValue();
        AlbumActivity activity = (AlbumActivity) this.b_3;
        // In select mode a tap toggles selection. The list is updated from the album's state
        // before the flip, then the flag flips and only that row redraws.
        if (activity.isSelectMode) {
            if (!album.isSelected()) {
                AlbumViewModel viewModel = (AlbumViewModel) activity.viewModel;
                if (viewModel != null) {
                    viewModel.addAlbum(album);
                }
            } else {
                AlbumViewModel viewModel = (AlbumViewModel) activity.viewModel;
                if (viewModel != null) {
                    List<Album> list = viewModel.albumsLive.d();
                    if (list != null) {
                        // Removal relies on Album equality and removes only the first equal
                        // element.
                        list.remove(album);
                        viewModel.albumsLive.i(list);
                    }
                }
            }
            AlbumAdapter adapter = activity.getAdapter();
            album.setSelected(!album.isSelected());
            adapter.notifyItemChanged(position);
        } else {
            // The Album goes in as an Intent extra, so it must be Parcelable or Serializable.
            activity.activityLauncher.a(new Intent(activity, MediaActivity.class)
                    .putExtra("com.fx.dual.messenger.ui.storage.photo.ALBUM_KEY", album), null);
        }
        return l.n_2.a;
    }
}
