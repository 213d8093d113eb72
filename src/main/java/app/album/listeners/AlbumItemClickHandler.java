/*
 * Handles a tap on an album row by calling back into the AlbumActivity held as the function's
 * receiver. In selection mode the tap toggles the album. An unselected album is appended to the
 * view model's albumsLive selection list, and a selected one is removed from it. The album's own
 * flag is then flipped and only that row is redrawn. Outside selection mode the album is sent as
 * an extra to MediaActivity through the activity's result launcher.
 */
package app.album.listeners;

import android.content.Intent;

import app.gallery.adapter.AlbumAdapter;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AlbumItemClickHandler extends FunctionReferenceImpl implements Function2 {
    /**
     * Bound to AlbumActivity.itemClick(Album, int); the activity is read back from receiver.
     */
    public AlbumItemClickHandler(AlbumActivity albumActivity) {
        super(2, albumActivity, AlbumActivity.class, "itemClick", "itemClick(Lcom/fx/dual/messenger/data/model/Album;I)V", 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object albumArg, Object positionArg) {
        Album album = (Album) albumArg;
        int position = ((Number) positionArg).intValue();
        AlbumActivity activity = (AlbumActivity) this.receiver;
        if (activity.isSelectMode) {
            // The flag is read before it is flipped below, so list and flag move together: an
            // unselected album is added and then marked selected.
            if (!album.isSelected()) {
                AlbumViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    viewModel.addAlbum(album);
                }
            } else {
                AlbumViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    // The same list instance is edited and reposted so that observers of
                    // albumsLive see the new count. If the list is null, nothing is removed, but
                    // the flag is still flipped.
                    List<Album> list = viewModel.albumsLive.getValue();
                    if (list != null) {
                        list.remove(album);
                        viewModel.albumsLive.setValue(list);
                    }
                }
            }
            AlbumAdapter adapter = activity.getAdapter();
            // Flipping after the list update keeps the adapter row and the selection list
            // consistent; notifyItemChanged redraws just this position.
            album.setSelected(!album.isSelected());
            adapter.notifyItemChanged(position);
        } else {
            activity.activityLauncher.launch(new Intent(activity, MediaActivity.class)
                    .putExtra("com.fx.dual.messenger.ui.storage.photo.ALBUM_KEY", album), null);
        }
        return Unit.INSTANCE;
    }
}
