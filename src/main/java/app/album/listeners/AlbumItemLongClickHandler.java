package app.album.listeners;

import app.gallery.adapter.AlbumAdapter;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

public final class AlbumItemLongClickHandler extends l.u.c.i_2 implements l.u.b.p_2 {
    public AlbumItemLongClickHandler(AlbumActivity albumActivity) {
        super(2, albumActivity, AlbumActivity.class, "itemLongClick", "itemLongClick(Lcom/fx/dual/messenger/data/model/Album;I)Z", 0);
    }

    @Override // l.u.b.p_2
    public Object m(Object o, Object o1) {
        Album album = (Album) o;
        int position = ((Number) o1).intValue();
        AlbumActivity activity = (AlbumActivity) this.b_3;
        boolean selected = album.isSelected();
        boolean handled = true;
        // Long-press on an already selected album reports not handled. Otherwise it is added to
        // the selection and marked, starting select mode.
        if (selected) {
            handled = false;
        } else {
            AlbumViewModel viewModel = (AlbumViewModel) activity.viewModel;
            // With a null view model nothing is selected, yet true is still returned.
            if (viewModel != null) {
                viewModel.addAlbum(album);
                AlbumAdapter adapter = activity.getAdapter();
                album.setSelected(!album.isSelected());
                adapter.notifyItemChanged(position);
            }
        }
        return handled;
    }
}
