/*
 * Kotlin no-argument callback that opens AddNetworkActivity for a result under request code 5.
 * When a network is saved there, SaveNetworkAction sets RESULT_OK and finishes, which sends that
 * result back to this activity.
 */
package app.chooser;

import android.content.Intent;

import com.fx.dual.messenger.ui.app.AppActivity;
import com.fx.dual.messenger.ui.app.create.AddNetworkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddNetworkAction extends Lambda implements Function0 {
    public final AppActivity activity;

    public AddNetworkAction(AppActivity appActivity) {
        super(0);
        this.activity = appActivity;
    }

    @Override
    public Object invoke() {
        AppActivity appActivity = this.activity;
        appActivity.startActivityForResult(new Intent(appActivity, AddNetworkActivity.class), 5);
        return Unit.INSTANCE;
    }
}
