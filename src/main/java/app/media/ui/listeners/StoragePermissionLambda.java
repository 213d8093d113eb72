/*
 * No-argument callback that requests READ_EXTERNAL_STORAGE for the media screen through
 * AppUtils.requestPermission. It passes a StorageGrantedLambda as the follow-up, the same way
 * CameraPermissionLambda chains into capture.
 */
package app.media.ui.listeners;

import android.Manifest;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoragePermissionLambda extends Lambda implements Function0 {

    public final MediaActivity activity;

    public StoragePermissionLambda(MediaActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AppUtils.requestPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                new StorageGrantedLambda(activity)
        );
        return Unit.INSTANCE;
    }
}
