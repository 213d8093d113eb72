/*
 * Kotlin Function0 object for the media screen's path when storage permission is granted. Invoking
 * it hides the options and starts a multi-select ACTION_GET_CONTENT picker, whose results reach
 * the activity's onActivityResult.
 */
package app.media.ui.listeners;

import android.content.Intent;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the storage permission is held: closes the options and opens the system picker for
 * several images in album mode (request 1001) or several videos otherwise (request 1002).
 */
public final class StorageGrantedLambda extends Lambda implements Function0 {

    public final MediaActivity activity;

    public StorageGrantedLambda(MediaActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The flag is cleared first, so toggleOptions sees it as false.
        activity.optionsVisible = false;
        activity.toggleOptions();
        // Read once, so the MIME type and the request code always agree.
        boolean albumMode = activity.isAlbumMode();
        // EXTRA_ALLOW_MULTIPLE lets the picker return several items as ClipData instead of a
        // single data Uri.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(albumMode ? "image/*" : "video/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, albumMode ? 1001 : 1002);
        return Unit.INSTANCE;
    }
}
