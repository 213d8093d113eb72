/*
 * Opens MediaDetailActivity at the tapped position. It passes the index and the adapter's current
 * media list as extras and starts the screen through the activity's result launcher, so a result
 * can come back to the media screen.
 */
package app.media.ui.listeners;

import android.content.Intent;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;
import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailLambda extends Lambda implements Function0 {

    public final MediaActivity activity;
    public final int position;

    public OpenDetailLambda(MediaActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(activity, MediaDetailActivity.class)
                .putExtra("com.fx.neon.led.keyboard.ui.main.wallpaper.detail.INDEX_KEY", position)
                .putParcelableArrayListExtra(
                        "com.fx.neon.led.keyboard.ui.main.wallpaper.detail.LIST_KEY",
                        new ArrayList(activity.getAdapter().media)
                );
        activity.activityResultLauncher.launch(intent, null);
        return Unit.INSTANCE;
    }
}
