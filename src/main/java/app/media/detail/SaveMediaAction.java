/*
 * Saves the media item at the activity's currentIndex. An item whose type is not the image value
 * is handed to the view model as a save job that raises the loading flag. An image is copied here
 * into the shared Pictures collection, through MediaStore from Android 10 or as a plain file
 * before that. A toast then reports success or failure.
 */
package app.media.detail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import app.media.ui.listeners.MediaViewModel;
import app.media.ui.listeners.SaveVideoAction;
import app.media.util.MediaFileManager;
import app.ui.prompt.PathUtils;
import app.util.AppUtils;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.MediaType;
import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveMediaAction extends Lambda implements Function0 {
    public final MediaDetailActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // currentIndex must be a valid index into mediaList, or get throws
        // IndexOutOfBoundsException.
        MediaModel item = this.activity.mediaList.get(this.activity.currentIndex);
        // Any type other than the image value, not only video, takes the view-model path.
        if (!Intrinsics.areEqual(item.getType(), MediaType.IMAGE.getValue())) {
            MediaViewModel viewModel = this.activity.viewModel;
            // With no view model this path does nothing: no loading flag and no toast.
            if (viewModel != null) {
                String path = item.getPathUri();
                Intrinsics.checkNotNullParameter(path, "path");
                // loading is set to true before the save job is built and its Disposable is
                // handed to the view model's disposables.
                viewModel.loading.setValue(Boolean.TRUE);
                SaveVideoAction job = new SaveVideoAction(viewModel, path);
                Intrinsics.checkNotNullParameter(job, "job");
                viewModel.disposables.add((Disposable) job.invoke());
            }
        } else {
            MediaDetailActivity context = this.activity;
            MediaFileManager mediaFileManager = context.mediaFileManager;
            OutputStream stream = null;
            // Reading the lateinit fileUtils before it is set throws here, before anything is
            // written.
            if (mediaFileManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileUtils");
                throw null;
            }
            String path = item.getPathUri();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(path, "path");
            // For example, at 1700000000000 ms with a last path segment of photo.jpg, the copy is
            // named 1700000000000.jpg.
            long currentTimeMillis = System.currentTimeMillis();
            Intrinsics.checkNotNullParameter(path, "<this>");
            // The copy is named after the current time and keeps the source file's extension
            String fileName = currentTimeMillis + "." + StringsKt.substringAfterLast(PathUtils.getLastSegment(path), '.', "");
            // saved stays false unless the copy runs to the end without throwing.
            boolean saved = false;
            try {
                // Build.VERSION_CODES.Q is API 29; from there the copy goes through MediaStore,
                // and below it straight into the public directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Scoped storage: insert the image into MediaStore under Pictures
                    ContentResolver contentResolver = context.getContentResolver();
                    // A null resolver skips the write and leaves stream null, so the save counts
                    // as failed.
                    if (contentResolver != null) {
                        ContentValues values = new ContentValues();
                        values.put("_display_name", fileName);
                        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                        values.put("date_modified", Long.valueOf(System.currentTimeMillis()));
                        values.put("mime_type", "image/*");
                        values.put("relative_path", Environment.DIRECTORY_PICTURES);
                        // insert returns null when no row can be created; then no stream opens and
                        // the save fails.
                        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        if (uri != null) {
                            stream = contentResolver.openOutputStream(uri);
                        }
                        if (stream != null) {
                            try {
                                // The whole source file is read into one byte array before
                                // writing, so it must fit in memory.
                                stream.write(FilesKt.readBytes(new File(path)));
                            } finally {
                                stream.close();
                            }
                        }
                    }
                } else {
                    // The try-with-resources below closes the file stream whether or not the write
                    // succeeds.
                    File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    File file = new File(picturesDirectory, fileName);
                    try (FileOutputStream output = new FileOutputStream(file)) {
                        output.write(FilesKt.readBytes(new File(path)));
                    }
                }
                // Reached only when neither branch threw. Any Exception above, or no stream to
                // MediaStore, leaves saved false.
                saved = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || stream != null;
            } catch (Exception exception) {
            }
            // Exceptions were swallowed above, so this toast is the only sign of a failure.
            if (!saved) {
                AppUtils.showErrorToast(this.activity, R.string.save_failed, Toast.LENGTH_SHORT, 2);
            } else {
                AppUtils.showSuccessToast(this.activity, R.string.save_successful, Toast.LENGTH_SHORT, 2);
            }
        }
        return Unit.INSTANCE;
    }

    public SaveMediaAction(MediaDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
