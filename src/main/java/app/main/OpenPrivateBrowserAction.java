/*
 * Starts PrivateBrowserActivity from the main activity when invoked; the intent carries no extras
 * and no result is awaited, and Unit is returned so it fits a no-argument callback slot.
 */
package app.main;

import android.content.Intent;

import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;
import com.fx.dual.messenger.ui.main.MainActivity;

import kotlin.Unit;

public final class OpenPrivateBrowserAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    @Override
    public Object invoke() {
        this.activity.startActivity(new Intent(this.activity, PrivateBrowserActivity.class));
        return Unit.INSTANCE;
    }

    public OpenPrivateBrowserAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
