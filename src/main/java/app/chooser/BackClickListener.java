/*
 * Back button listener for the app chooser that routes the tap through the
 * OnBackPressedDispatcher, so registered back callbacks run before the default finish.
 */
package app.chooser;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fx.dual.messenger.ui.app.AppActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public BackClickListener(AppActivity appActivity) {
        this.activity = appActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
