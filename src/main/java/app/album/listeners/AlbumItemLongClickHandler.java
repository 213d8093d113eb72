/*
 * Starts selection on a long press. The album is added to the selection list, marked selected and
 * its row is redrawn. A long press on an album that is already selected changes nothing and
 * reports the press as not handled.
 */
package app.album.listeners;

import app.gallery.adapter.AlbumAdapter;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AlbumItemLongClickHandler extends FunctionReferenceImpl implements Function2 {
    public AlbumItemLongClickHandler(AlbumActivity albumActivity) {
        super(2, albumActivity, AlbumActivity.class, "itemLongClick", "itemLongClick(Lcom/fx/dual/messenger/data/model/Album;I)Z", 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object albumArg, Object positionArg) {
        Album album = (Album) albumArg;
        int position = ((Number) positionArg).intValue();
        AlbumActivity activity = (AlbumActivity) this.receiver;
        boolean selected = album.isSelected();
        boolean handled = true;
        // A false result tells the caller that the long press was not consumed.
        if (selected) {
            handled = false;
        } else {
            AlbumViewModel viewModel = activity.viewModel;
            // Without a view model nothing is selected, yet true is still returned.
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
