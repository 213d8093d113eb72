/*
 * Closes the password screen on click by calling finish() directly, which skips the
 * OnBackPressedDispatcher and any back callbacks registered with it.
 */
package app.ui.password;

import android.app.Activity;
import android.view.View;

import com.fx.dual.messenger.ui.password.PasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {

    public final PasswordActivity activity;

    public CloseClickListener(PasswordActivity passwordActivity) {
        this.activity = passwordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity passwordActivity = this.activity;
        Intrinsics.checkNotNullParameter(passwordActivity, "this$0");
        passwordActivity.finish();
    }
}
