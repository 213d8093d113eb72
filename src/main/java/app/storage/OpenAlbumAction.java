/*
 * No-argument callback for the storage screen that opens the album screen and returns Unit at
 * once; the outcome arrives later through whatever callback albumLauncher was registered with.
 */
package app.storage;

import android.content.Intent;

import com.fx.dual.messenger.ui.storage.StorageActivity;
import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * starts AlbumActivity for a result through albumLauncher; null means no extra launch
 * options.
 */
public final class OpenAlbumAction extends Lambda implements Function0 {
    public final StorageActivity activity;

    public OpenAlbumAction(StorageActivity storageActivity) {
        super(0);
        this.activity = storageActivity;
    }

    @Override
    public Object invoke() {
        // The intent names AlbumActivity by class and uses the storage activity as its context.
        this.activity.albumLauncher.launch(new Intent(this.activity, AlbumActivity.class), null);
        return Unit.INSTANCE;
    }
}
