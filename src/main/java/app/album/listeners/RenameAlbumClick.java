/*
 * Opens the rename dialog for the first selected album in the adapter, prefilled with its current
 * name. That album goes to RenameAlbumDialogAction, which closes without changes when no album was
 * selected.
 */
package app.album.listeners;

import android.view.View;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.AlbumData;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import app.util.AppUtils;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.util.Iterator;

public final class RenameAlbumClick implements View.OnClickListener {
    public final AlbumActivity activity;

    @Override
    public final void onClick(View view) {
        // Find the first selected album, if any
        Iterator<AlbumData> iterator = activity.getAdapter().albums.iterator();
        Album album;
        AlbumData data;
        // The loop stops at the first selected item. For example, with [A unselected, B selected,
        // C selected] it yields B. With nothing selected it runs off the end, leaving data and
        // album null.
        do {
            boolean hasNext = iterator.hasNext();
            album = null;
            if (!hasNext) {
                data = null;
                break;
            }
            data = iterator.next();
        } while (!data.getAlbum().isSelected());
        if (data != null) {
            album = data.getAlbum();
        }
        String name;
        // A missing album or a null name falls back to an empty prefill.
        if (album == null || (name = album.getName()) == null) {
            name = "";
        }
        AppUtils.showInputDialog(activity, R.string.album_name, R.string.enter_album_name, name, 0, 0,
                new RenameAlbumDialogAction(album, activity), null, 88);
    }

    public RenameAlbumClick(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
