/*
 * Asks for confirmation before deleting the selected albums. OK runs DeleteSelectedAlbumsAction,
 * and cancel runs the no-op EmptyAction.
 */
package app.album.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import app.util.AppUtils;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

public final class DeleteAlbumClick implements View.OnClickListener {
    public final AlbumActivity activity;

    @Override
    public final void onClick(View view) {
        AppUtils.showConfirmDialog(activity, R.string.delete, R.string.do_you_want_delete, R.string.ok, R.string.cancel,
                new DeleteSelectedAlbumsAction(activity), EmptyAction.INSTANCE);
    }

    public DeleteAlbumClick(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }
}
