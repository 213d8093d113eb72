/*
 * Submit handler for the add-network form. It checks that an image was picked, that the name and
 * URL are filled, that the URL fits a scheme-prefixed pattern, and that no built-in or user-added
 * network already uses it. Each failure shows a short toast and leaves the form open. On success
 * it copies the picked image into the images directory under a name that does not overwrite,
 * builds a Network, and passes a SaveNetworkAction to the shared AdsManager, which stores it and
 * closes the screen.
 */
package app.selection.network;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.ads.AdsManager;
import com.fx.dual.messenger.data.model.Network;
import com.fx.dual.messenger.ui.app.create.AddNetworkActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.media.util.MediaFileManager;
import app.media.util.UriFileCopier;
import app.ui.binding.ActivityAddNetworkBinding;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class SubmitNetworkClickListener implements View.OnClickListener {
    public final ActivityAddNetworkBinding form;
    public final AddNetworkActivity activity;

    public SubmitNetworkClickListener(ActivityAddNetworkBinding activityAddNetworkBinding, AddNetworkActivity addNetworkActivity) {
        this.form = activityAddNetworkBinding;
        this.activity = addNetworkActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any Throwable, including a checked IOException from createNewFile, is caught below and
        // rethrown unchanged through sneakyThrow.
        try {
            ActivityAddNetworkBinding binding = this.form;
            AddNetworkActivity addNetworkActivity = this.activity;
            String name = binding.edtNetworkName.getText().toString();
            String url = binding.edtNetworkUrl.getText().toString();
            int messageId;
            // Only emptiness is tested, so a single space counts as filled; any empty field gives
            // please_enter_full_fill.
            if (addNetworkActivity.selectedUri != null && name.length() != 0 && url.length() != 0) {
                Pattern pattern = Pattern.compile("\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
                if (pattern.matcher(url).matches()) {
                    AddNetworkServices addNetworkServices = (AddNetworkServices) addNetworkActivity.viewModel;
                    // Without a view model the duplicate check is skipped and the save goes ahead.
                    if (addNetworkServices != null) {
                        ArrayList<Network> networks = new ArrayList<>();
                        networks.addAll(addNetworkServices.getRepository().getNetworks());
                        networks.addAll(addNetworkServices.getRepository().localDataSource.appDatabase.networkDao().getAll());
                        boolean urlIsNew = true;
                        Iterator<Network> iterator = networks.iterator();
                        while (iterator.hasNext()) {
                            if (Objects.equals(iterator.next().getUrl(), url)) {
                                urlIsNew = false;
                                break;
                            }
                        }
                        if (!urlIsNew) {
                            messageId = R.string.url_is_existed;
                            AppUtils.showErrorToast(addNetworkActivity, messageId, Toast.LENGTH_SHORT, 2);
                            return;
                        }
                    }
                    MediaFileManager mediaFileManager = addNetworkActivity.mediaFileManager;
                    UriFileCopier uriFileCopier = addNetworkActivity.uriFileCopier;
                    // A null result from the URI copier becomes an empty path, and sourceFile is
                    // then built from that empty path.
                    String copiedPath = uriFileCopier.copyUriToDir(addNetworkActivity.selectedUri, "");
                    String sourcePath = copiedPath == null ? "" : copiedPath;
                    File sourceFile = new File(sourcePath);
                    Uri uri = addNetworkActivity.selectedUri;
                    // Prefer the provider's display name, else the last segment of the path.
                    String fileName;
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        // Only content URIs are queried for a display name; file and other schemes
                        // go straight to the path fallback.
                        if (scheme == null ? false : scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                            Cursor cursor = addNetworkActivity.getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                                    } else {
                                        fileName = null;
                                    }
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } finally {
                                        CloseableKt.closeFinally(cursor, error);
                                    }
                                }
                            } else {
                                fileName = null;
                            }
                            CloseableKt.closeFinally(cursor, null);
                        } else {
                            fileName = null;
                        }
                        if (fileName == null) {
                            fileName = uri.getPath();
                            Integer slashIndex;
                            if (fileName == null) {
                                slashIndex = null;
                            } else {
                                // lastIndexOf searches backward from the final character and
                                // returns -1 when the path has no slash.
                                slashIndex = StringsKt.lastIndexOf(fileName, '/', StringsKt.getLastIndex(fileName), false);
                            }
                            // Taken when the path has a slash. For /storage/pics/logo.png the last
                            // slash is at 13, so substring(14) gives logo.png. With no slash, the
                            // whole path is kept.
                            if ((slashIndex == null || slashIndex.intValue() != -1) && slashIndex != null) {
                                if (fileName != null) {
                                    fileName = fileName.substring(slashIndex.intValue() + 1);
                                } else {
                                    fileName = null;
                                }
                            }
                        }
                    } else {
                        fileName = null;
                    }
                    if (fileName != null) {
                        // Keep only the last name component so the copy stays in the images directory.
                        fileName = new File(fileName).getName();
                        // Names with nothing usable, such as from a path ending in a slash, fall
                        // back to a generated one.
                        if (fileName.length() == 0 || fileName.equals(".") || fileName.equals("..")) {
                            fileName = null;
                        }
                    }
                    if (fileName == null) {
                        // The generated name is the current time in milliseconds plus .png.
                        fileName = System.currentTimeMillis() + ".png";
                    }
                    new File(mediaFileManager.videosDirPath);
                    new File(mediaFileManager.videosDirPath, fileName);
                    // A name already taken by another network's image gets a millisecond prefix, so
                    // that image is kept.
                    File targetFile = new File(mediaFileManager.imagesDirPath, fileName);
                    if (targetFile.exists()) {
                        targetFile = new File(mediaFileManager.imagesDirPath, System.currentTimeMillis() + "-" + fileName);
                    }
                    File imagesDir = new File(mediaFileManager.imagesDirPath);
                    // mkdir creates only the last directory level, so the parent of imagesDirPath
                    // must already exist.
                    if (!imagesDir.exists()) {
                        imagesDir.mkdir();
                    }
                    // An empty target is created before copying; this can throw IOException, which
                    // ends the click through sneakyThrow.
                    if (!targetFile.exists()) {
                        targetFile.createNewFile();
                    }
                    String savedPath = mediaFileManager.copyFile(sourceFile, targetFile);
                    // If copying into the images directory yields no path, the image is copied out
                    // through the URI copier again and that path is stored. An empty string is the
                    // last resort.
                    if (savedPath == null) {
                        savedPath = uriFileCopier.copyUriToDir(addNetworkActivity.selectedUri, "");
                        if (savedPath == null) {
                            savedPath = "";
                        }
                    }
                    // The form's name, the stored image path and the URL go into the new Network.
                    Network network = new Network(0, name, savedPath, url, false, 17, null);
                    if (AdsManager.instance == null) {
                        AdsManager.instance = new AdsManager();
                    }
                    AdsManager adsManager = AdsManager.instance;
                    FragmentManager fragmentManager = addNetworkActivity.getSupportFragmentManager();
                    adsManager.show(fragmentManager, new SaveNetworkAction(addNetworkActivity, network));
                    // Returning skips the error toast below; SaveNetworkAction finishes the
                    // activity after the ad step.
                    return;
                }
                messageId = R.string.invalid_url_network;
            } else {
                messageId = R.string.please_enter_full_fill;
            }
            // Shared toast for the two validation failures that reach here: a bad URL or an
            // incomplete form.
            AppUtils.showErrorToast(addNetworkActivity, messageId, Toast.LENGTH_SHORT, 2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from createNewFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // unchecked cast is erased, so the original object is thrown as is. The method never
        // returns; the caller's throw only satisfies flow analysis.
        throw (T) thrown;
    }
}
