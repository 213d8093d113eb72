/*
 * Creates an album from the name entered in the input dialog. A name that already exists shows an
 * error toast and leaves the dialog open for editing. Otherwise a new row is inserted and albums
 * are reloaded, which also clears the selection, and the dialog closes.
 */
package app.album.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import app.local.LocalDataSource;
import app.repository.AppRepository;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.util.Calendar;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CreateAlbumDialogAction extends Lambda implements Function2 {
    public final AlbumActivity activity;

    public CreateAlbumDialogAction(AlbumActivity albumActivity) {
        super(2);
        this.activity = albumActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object dialogArg, Object textArg) {
        AlertDialog dialog = (AlertDialog) dialogArg;
        String text = (String) textArg;
        AlbumViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            // On a duplicate name the dialog is not dismissed, so the user can correct the name in
            // place.
            if (viewModel.isAlbumExist(text)) {
                AppUtils.showErrorToast(activity, R.string.name_album_exist, Toast.LENGTH_SHORT, 2);
            } else {
                AlbumViewModel currentViewModel = activity.viewModel;
                if (currentViewModel != null) {
                    // The creation time in milliseconds becomes the timestamp that
                    // AlbumTimeComparator sorts by, and the new album starts unselected.
                    Album album = new Album(0, text, Calendar.getInstance().getTimeInMillis(), false);
                    AppRepository repository = currentViewModel.getRepository();
                    LocalDataSource localDataSource = repository.localDataSource;
                    localDataSource.appDatabase.albumDao().insert(album);
                    currentViewModel.reloadAlbums();
                }
                // The dialog closes even if the second view model read was null; only a null first
                // read leaves it open with no effect.
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
