/*
 * Launches the system camera into a temp file and records the target path on the activity, for use
 * when the result comes back. In non-album mode it uses the video capture intent with request code
 * 999 and stores videoPath. In album mode it uses the image capture intent with code 1000, places
 * the file under the album's name and stores imagePath. The options panel is closed before either
 * branch runs.
 */
package app.media.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.MediaType;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import app.media.util.UriFileCopier;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureMediaLambda extends Lambda implements Function0 {

    public final MediaActivity activity;

    public CaptureMediaLambda(MediaActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Closing the options comes first, so the menu is hidden even when no camera app can
        // handle the intent.
        activity.optionsVisible = false;
        activity.toggleOptions();
        // Default parent for the temp file. It stays empty in video mode, when there is no album,
        // and when the album has no name.
        String parent = "";
        if (!activity.isAlbumMode()) {
            String filePath = null;
            UriFileCopier uriFileCopier = activity.getMediaManager();
            Intrinsics.checkNotNullParameter(activity, "fragmentActivity");
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // resolveActivity returns null when no installed app handles the capture action; then
            // no file is created and videoPath ends up null.
            if (takeVideoIntent.resolveActivity(uriFileCopier.application.getPackageManager()) != null) {
                // Create the File where the video should go
                File videoFile = uriFileCopier.createMediaTempFile(MediaType.VIDEO, "");
                Log.d("___TAG", Intrinsics.stringPlus("requireCameraVideo: ", videoFile == null ? null : videoFile.getAbsolutePath()));
                // Continue only if the File was successfully created
                if (videoFile != null) {
                    // The file is exposed to the camera app as a content URI from the FileProvider
                    // rather than as a raw path, and EXTRA_OUTPUT tells the app to write there.
                    Uri videoURI = FileProvider.getUriForFile(
                            uriFileCopier.application,
                            "dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.provider",
                            videoFile
                    );
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI);
                    activity.startActivityForResult(
                            takeVideoIntent,
                            999
                    );
                    // The path is recorded only after the launch. Any earlier exit leaves filePath
                    // null, and that null still overwrites the previous videoPath below.
                    filePath = videoFile.getAbsolutePath();
                }
            }
            activity.videoPath = filePath;
        } else {
            String photoPath = null;
            UriFileCopier uriFileCopier = activity.getMediaManager();
            Album album = activity.album;
            if (album != null) {
                String albumName;
                String name = album.getName();
                // A null album name falls back to the empty parent. For example, an album named
                // "Trips" gives parent "Trips", and an unnamed album gives "".
                if ((albumName = name) == null) {
                    albumName = parent;
                }
                parent = albumName;
            }
            Intrinsics.checkNotNullParameter(activity, "fragmentActivity");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(uriFileCopier.application.getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = uriFileCopier.createMediaTempFile(MediaType.IMAGE, parent);
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    Log.d("___TAG", Intrinsics.stringPlus("dispatchTakePictureIntent: ", photoFile.getAbsolutePath()));
                    Uri photoURI = FileProvider.getUriForFile(
                            uriFileCopier.application,
                            "dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.provider",
                            photoFile
                    );
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // Request code 1000 keeps the photo result apart from the video result, which
                    // is launched with 999.
                    activity.startActivityForResult(takePictureIntent, 1000);
                    photoPath = photoFile.getAbsolutePath();
                }
            }
            // As in the video branch, a failed resolve or a failed file creation stores null here.
            activity.imagePath = photoPath;
        }
        return Unit.INSTANCE;
    }
}
