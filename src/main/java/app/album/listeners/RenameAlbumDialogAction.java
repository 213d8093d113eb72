/*
 * Applies a new name to the album chosen when the rename dialog opened. With no album, the dialog
 * simply closes. A name that already exists shows an error toast and keeps the dialog open.
 * Otherwise the name is updated by id, albums are reloaded and the dialog closes.
 */
package app.album.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import app.local.LocalDataSource;
import app.repository.AppRepository;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenameAlbumDialogAction extends Lambda implements Function2 {
    public final Album album;
    public final AlbumActivity activity;

    public RenameAlbumDialogAction(Album album, AlbumActivity albumActivity) {
        super(2);
        this.album = album;
        this.activity = albumActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object dialogArg, Object textArg) {
        AlertDialog dialog = (AlertDialog) dialogArg;
        String text = (String) textArg;
        // The album is null when no album was selected as the dialog opened.
        if (album != null) {
            AlbumViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                if (viewModel.isAlbumExist(text)) {
                    AppUtils.showErrorToast(activity, R.string.name_album_exist, Toast.LENGTH_SHORT, 2);
                } else {
                    AlbumViewModel currentViewModel = activity.viewModel;
                    if (currentViewModel != null) {
                        int id = album.getId();
                        AppRepository repository = currentViewModel.getRepository();
                        LocalDataSource localDataSource = repository.localDataSource;
                        // The rename goes by id, so the album's row and its media links stay the
                        // same. The reload that follows clears the selection.
                        localDataSource.appDatabase.albumDao().updateName(id, text);
                        currentViewModel.reloadAlbums();
                    }
                    dialog.dismiss();
                }
            }
        } else {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
