/*
 * No-argument callback that asks for camera permission on the media screen through
 * AppUtils.requestPermission. It passes a CaptureMediaLambda as the follow-up that starts the
 * capture. The returned Unit is the empty result the Kotlin function contract requires.
 */
package app.media.ui.listeners;

import android.Manifest;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraPermissionLambda extends Lambda implements Function0 {

    public final MediaActivity activity;

    public CameraPermissionLambda(MediaActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AppUtils.requestPermission(
                activity,
                Manifest.permission.CAMERA,
                new CaptureMediaLambda(activity)
        );
        return Unit.INSTANCE;
    }
}
