/*
 * No-argument callback for the storage screen that opens the media screen and returns Unit at
 * once; the outcome arrives later through whatever callback videoLauncher was registered with.
 */
package app.storage;

import android.content.Intent;

import com.fx.dual.messenger.ui.storage.StorageActivity;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * starts MediaActivity for a result through videoLauncher; null means no extra launch
 * options.
 */
public final class OpenMediaAction extends Lambda implements Function0 {
    public final StorageActivity activity;

    public OpenMediaAction(StorageActivity storageActivity) {
        super(0);
        this.activity = storageActivity;
    }

    @Override
    public Object invoke() {
        // The intent names MediaActivity by class and uses the storage activity as its context.
        this.activity.videoLauncher.launch(new Intent(this.activity, MediaActivity.class), null);
        return Unit.INSTANCE;
    }
}
