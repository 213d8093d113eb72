/*
 * Back arrow listener for the add-network screen. It sends the tap to the OnBackPressedDispatcher,
 * so registered back callbacks get it first; otherwise the activity finishes as usual.
 */
package app.selection.network;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fx.dual.messenger.ui.app.create.AddNetworkActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final AddNetworkActivity activity;

    public BackPressClickListener(AddNetworkActivity addNetworkActivity) {
        this.activity = addNetworkActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
