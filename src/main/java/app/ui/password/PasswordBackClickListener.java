/*
 * Sends a click on the password screen's back control through the activity's
 * OnBackPressedDispatcher, so any registered back callbacks run before the default back handling.
 */
package app.ui.password;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fx.dual.messenger.ui.password.PasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordBackClickListener implements View.OnClickListener {

    public final PasswordActivity activity;

    public PasswordBackClickListener(PasswordActivity passwordActivity) {
        this.activity = passwordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
