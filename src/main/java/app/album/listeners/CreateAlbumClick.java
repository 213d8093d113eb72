/*
 * Opens a text input dialog for a new album name, with no initial text. The dialog and the entered
 * text go to CreateAlbumDialogAction.
 */
package app.album.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import app.util.AppUtils;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

public final class CreateAlbumClick implements View.OnClickListener {
    public final AlbumActivity activity;

    @Override
    public final void onClick(View view) {
        AppUtils.showInputDialog(activity, R.string.album_name, R.string.enter_album_name, null, 0, 0,
                new CreateAlbumDialogAction(activity), null, 92);
    }

    public CreateAlbumClick(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
