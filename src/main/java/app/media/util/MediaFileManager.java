/*
 * Copies media files into folders under the app's private files directory, exports videos to the
 * shared Movies collection and deletes the file behind a media model. The directory paths are
 * derived once, in the constructor, from the given application. copyToInternalDir resolves its
 * target there and leaves the byte copy to copyFile. saveVideoToGallery picks its output by API
 * level and hands both streams to copyStream. Most failures are printed and turned into null or
 * false instead of being thrown.
 */
package app.media.util;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.ui.prompt.PathUtils;

import com.fx.dual.messenger.data.model.MediaModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaFileManager {
    public Application application;
    public final String filesDirPath;
    public final String imagesDirPath;
    public final String videosDirPath;

    public MediaFileManager(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        String absolutePath = application.getFilesDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "application.filesDir.absolutePath");
        this.filesDirPath = absolutePath;
        this.imagesDirPath = Intrinsics.stringPlus(absolutePath, "/images");
        this.videosDirPath = Intrinsics.stringPlus(this.filesDirPath, "/videos");
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Both streams are closed in the finally
     * block, whether the copy ends normally or with an IOException, which is printed and rethrown.
     * The caller therefore gives up both streams on entry.
     */
    public final void copyStream(OutputStream outputStream, InputStream inputStream) throws IOException {
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            outputStream.close();
            inputStream.close();
        }
    }

    /**
     * Returns null without touching the target when the source does not exist. Opening the source
     * can still throw to the caller. Once both channels are open, any exception during the
     * transfer is printed and gives null. The target is created or truncated by FileOutputStream.
     */
    public final String copyFile(File sourceFile, File targetFile) throws IOException {
        if (!sourceFile.exists()) {
            return null;
        }
        FileChannel sourceChannel = new FileInputStream(sourceFile).getChannel();
        FileChannel targetChannel;
        try {
            targetChannel = new FileOutputStream(targetFile).getChannel();
        } catch (IOException e) {
            sourceChannel.close();
            throw e;
        }
        try {
            if (!(targetChannel == null || sourceChannel == null)) {
                targetChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
            }
            return targetFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (sourceChannel != null) {
                sourceChannel.close();
            }
            if (targetChannel != null) {
                targetChannel.close();
            }
        }
    }

    /**
     * Returns the new absolute path, or null on any failure. The file keeps its last path segment
     * as its name.
     */
    public final String copyToInternalDir(File sourceFile, String parent) {
        String result;
        Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");
        Intrinsics.checkNotNullParameter(parent, "parent");
        try {
            String absolutePath = sourceFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "sourceFile.absolutePath");
            String fileName = PathUtils.getLastSegment(absolutePath);
            File directory = new File(this.application.getFilesDir(), parent);
            // mkdir creates only the last level, so a parent naming several missing folders leaves
            // the directory absent. The copy then fails and null is returned.
            if (!directory.isDirectory()) {
                directory.mkdir();
            }
            File targetFile = new File(directory, fileName);
            // File equality compares paths, so a file already at the target location is not copied
            // onto itself. Its path is returned unchanged.
            if (Intrinsics.areEqual(sourceFile, targetFile)) {
                result = targetFile.getAbsolutePath();
            } else {
                result = copyFile(sourceFile, targetFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Returns false when an exception is thrown or there is no stream to write to. The gallery
     * file is named with the current time in milliseconds, a dot, and a part taken from the
     * source file name.
     */
    public final boolean saveVideoToGallery(Context context, String path) {
        OutputStream outputStream = null;
        FileInputStream fileInputStream;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(path, "<this>");
        // For example, at 1234 ms a path ending in clip.mp4 gives "1234.mp4". A name without a dot
        // gives "1234.", because the extension part falls back to "".
        String displayName = currentTimeMillis + "." + StringsKt.substringAfterLast(PathUtils.getLastSegment(path), '.', "");
        try {
            // From API 29 the video goes through a MediaStore insert into the Movies relative
            // path. Older versions write straight into the public Movies directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver == null) {
                    return false;
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", displayName);
                // Each of the three time columns reads a fresh Calendar, so they can differ by a
                // few milliseconds.
                contentValues.put("date_added", Long.valueOf(Calendar.getInstance().getTimeInMillis()));
                contentValues.put("datetaken", Long.valueOf(Calendar.getInstance().getTimeInMillis()));
                contentValues.put("date_modified", Long.valueOf(Calendar.getInstance().getTimeInMillis()));
                contentValues.put("mime_type", "video/*");
                contentValues.put("relative_path", Environment.DIRECTORY_MOVIES);
                Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri == null) {
                    outputStream = null;
                } else {
                    outputStream = contentResolver.openOutputStream(uri);
                }
                File file = new File(path);
                if (outputStream == null) {
                    return false;
                }
                fileInputStream = new FileInputStream(file);
            } else {
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                File file = new File(externalStoragePublicDirectory, displayName);
                outputStream = new FileOutputStream(file);
                File sourceFile = new File(path);
                fileInputStream = new FileInputStream(sourceFile);
            }
            copyStream(outputStream, fileInputStream);
            return true;
        } catch (Exception unused) {
            // copyStream closes the stream itself; this covers a source that could not be opened.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }

    /**
     * Deletes only when the file exists. A missing file, or any exception, which is printed, is
     * not reported to the caller.
     */
    public final void deleteMediaFile(MediaModel mediaModel) {
        Intrinsics.checkNotNullParameter(mediaModel, "media");
        try {
            File file = new File(mediaModel.getPathUri());
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
