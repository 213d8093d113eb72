package app.album.listeners;

import android.app.AlertDialog;

import app.local.LocalDataSource;
import app.repository.AppRepository;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

public final class RenameAlbumDialogAction extends l.u.c.k_2 implements l.u.b.p_2 {
    public final Album album;
    public final AlbumActivity activity;

    public RenameAlbumDialogAction(Album album, AlbumActivity albumActivity) {
        super(2);
        this.album = album;
        this.activity = albumActivity;
    }

    @Override // l.u.b.p_2
    public Object m(Object o, Object o1) {
        AlertDialog dialog = (AlertDialog) o;
        String text = (String) o1;
        Album album = this.album;
        // A null album means nothing was selected, so the dialog just closes without writing.
        if (album != null) {
            AlbumActivity activity = this.activity;
            AlbumViewModel viewModel = (AlbumViewModel) activity.viewModel;
            if (viewModel != null) {
                // An existing name shows a message and keeps the dialog open; only an accepted
                // rename dismisses it.
                if (viewModel.isAlbumExist(text)) {
                    e.u.a.L(activity, R.string.name_album_exist, 0, 2);
                } else {
                    AlbumViewModel currentViewModel = (AlbumViewModel) activity.viewModel;
                    if (currentViewModel != null) {
                        int id = album.getId();
                        AppRepository repository = currentViewModel.getRepository();
                        LocalDataSource localDataSource = repository.localDataSource;
                        // Updates by id, so this Album object keeps its old name until the reload
                        // replaces the list.
                        localDataSource.database.albumDao().updateAlbumName(id, text);
                        currentViewModel.reloadAlbums();
                    }
                    dialog.dismiss();
                }
            }
        } else {
            dialog.dismiss();
        }
        return l.n_2.a;
    }
}
