/*
 * Deletes every media item in the view model's selection buffer, first from storage through the
 * file manager and then from the database, and then reloads the list. When the activity holds an
 * album, that album's images are reloaded; with no album, videos are reloaded.
 */
package app.media.ui.listeners;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import app.local.LocalDataSource;
import app.media.util.MediaFileManager;
import app.repository.AppRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteSelectedLambda extends Lambda implements Function0 {

    public final MediaActivity activity;

    public DeleteSelectedLambda(MediaActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MediaViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            Album album = activity.album;
            List<MediaModel> value = viewModel.mediasBuffer.getValue();

            // A null buffer means there is nothing to delete, so no files or rows are touched and
            // no reload happens.
            if (value == null) {
                return Unit.INSTANCE;
            }

            for (MediaModel item : value) {
                MediaFileManager fileUtils = viewModel.fileUtils;
                fileUtils.deleteMediaFile(item);
            }

            AppRepository repository = viewModel.getRepository();
            LocalDataSource localDataSource = repository.localDataSource;
            // Rows are removed with a single deleteAll call, and only after a file delete has been
            // attempted for every item.
            localDataSource.appDatabase.mediaDao().deleteAll(value);

            if (album != null) {
                viewModel.loadImages(album.getId());
            } else {
                viewModel.loadVideos();
            }
        }
        return Unit.INSTANCE;
    }
}
