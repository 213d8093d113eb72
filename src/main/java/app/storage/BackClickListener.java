/*
 * Back-arrow handler for the storage screen; it forwards each click as a back press to the
 * StorageActivity given at construction.
 */
package app.storage;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fx.dual.messenger.ui.storage.StorageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * routes the click through the back-press dispatcher, so registered back callbacks run before any
 * default finish.
 */
public final class BackClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public BackClickListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        // A null activity throws here, before the dispatcher is touched.
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        // When no callback is enabled, the activity's own back handling runs.
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
