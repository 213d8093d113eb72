/*
 * Starts StorageActivity from the held main activity each time it is invoked, passing no extras
 * and expecting no result, then returns Unit for the function type.
 */
package app.main;

import android.content.Intent;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.storage.StorageActivity;

import kotlin.Unit;

public final class OpenStorageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    @Override
    public Object invoke() {
        this.activity.startActivity(new Intent(this.activity, StorageActivity.class));
        return Unit.INSTANCE;
    }

    public OpenStorageAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
