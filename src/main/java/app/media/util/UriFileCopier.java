/*
 * Copies content named by a Uri into a folder under the app's files directory, and creates empty,
 * timestamped image or video files there. copyUriToDir reads the display name with a content
 * resolver query and then streams the content into a new file named after the current time.
 * createMediaTempFile needs only the media type and folder. Both methods create a missing
 * single-level folder first, and both report failure as null.
 */
package app.media.util;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.fx.dual.messenger.data.model.MediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UriFileCopier {
    public final Application application;

    public UriFileCopier(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * Returns null when uri is null, the query gives no cursor or the copy fails. Otherwise the
     * target path is returned.
     */
    public final String copyUriToDir(Uri uri, String parent) {
        Cursor cursor;
        Intrinsics.checkNotNullParameter(parent, "parent");
        String result = null;
        if (uri == null) {
            cursor = null;
        } else {
            cursor = this.application.getContentResolver().query(uri, null, null, null, null);
        }
        if (cursor != null) {
            // Only the first row is read. The column names are the standard OpenableColumns
            // display name and size.
            int nameIndex = cursor.getColumnIndex("_display_name");
            int sizeIndex = cursor.getColumnIndex("_size");
            cursor.moveToFirst();
            // The target name is the current time, a dash and the display name, for example
            // 1234-photo.jpg. Repeated copies of one Uri therefore get distinct names unless they
            // fall in the same millisecond.
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            sb.append('-');
            String displayName = cursor.getString(nameIndex);
            if (displayName != null) {
                // getName keeps only the last segment, so a reported name such as a/b.jpg becomes
                // b.jpg and the file stays inside the target folder.
                displayName = new File(displayName).getName();
            }
            sb.append(displayName);
            String fileName = sb.toString();
            String.valueOf(cursor.getLong(sizeIndex));
            File directory = new File(this.application.getFilesDir(), parent);
            if (!directory.isDirectory()) {
                directory.mkdir();
            }
            File targetFile = new File(directory, fileName);
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = this.application.getContentResolver().openInputStream(uri);
                fileOutputStream = new FileOutputStream(targetFile);
                Integer available;
                if (inputStream == null) {
                    available = null;
                } else {
                    available = Integer.valueOf(inputStream.available());
                }
                // Buffer of the available size, at most 1 MiB; a full 1 MiB when nothing is reported as available.
                Integer bufferSize;
                if (available == null) {
                    bufferSize = null;
                } else {
                    int size = available.intValue();
                    // For example, 5000 available bytes give a 5000-byte buffer, while 0 or
                    // 3000000 give 1048576.
                    bufferSize = Integer.valueOf(size > 0 && size <= 1048576 ? size : 1048576);
                }
                byte[] buffer;
                if (bufferSize == null) {
                    buffer = null;
                } else {
                    buffer = new byte[bufferSize.intValue()];
                }
                int count = 0;
                // Each pass writes exactly the count from the last read and stops when read gives
                // -1, so short reads are handled.
                while (true) {
                    Integer read;
                    if (inputStream == null) {
                        read = null;
                    } else {
                        read = Integer.valueOf(inputStream.read(buffer));
                    }
                    if (read != null) {
                        count = read.intValue();
                    }
                    if (read != null && read.intValue() == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, count);
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                // The cursor is closed here on success and in the catch block on failure.
                fileOutputStream.close();
                cursor.close();
            } catch (Exception e) {
                // getLocalizedMessage can be null, in which case "" is logged.
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = "";
                }
                Log.e("Exception", localizedMessage);
                cursor.close();
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException ignored) {
                }
                // A failed copy gives no path.
                return null;
            }
            result = targetFile.getPath();
        }
        return result;
    }

    /**
     * Creates an empty file in the named folder and returns it, or returns null if creation throws
     * an IOException.
     */
    public final File createMediaTempFile(MediaType mediaType, String parent) {
        String prefix;
        // Locale.ROOT keeps the formatted date independent of the device locale.
        String format = new SimpleDateFormat("dd-MM-yyyy-HH-mm-ss", Locale.ROOT).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"dd-MM-yyyy-HH-mm-ss\", Locale.ROOT).format(Date())");
        File directory = new File(this.application.getFilesDir(), parent);
        if (!directory.isDirectory()) {
            directory.mkdir();
        }
        File tempFile;
        try {
            if (mediaType == MediaType.IMAGE) {
                StringBuilder sb = new StringBuilder();
                sb.append("Image_");
                sb.append(format);
                sb.append('_');
                sb.append(System.currentTimeMillis());
                prefix = sb.toString();
                // format is reused as the suffix: .jpg for IMAGE and .mp4 for any other media
                // type, null included.
                format = ".jpg";
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Vid_");
                sb.append(format);
                sb.append('_');
                sb.append(System.currentTimeMillis());
                prefix = sb.toString();
                format = ".mp4";
            }
            // createTempFile inserts a generated number between prefix and suffix, giving names of
            // the form Image_<date>_<millis><number>.jpg.
            tempFile = File.createTempFile(prefix, format, directory);
        } catch (IOException e) {
            e.printStackTrace();
            tempFile = null;
        }
        return tempFile;
    }
}
