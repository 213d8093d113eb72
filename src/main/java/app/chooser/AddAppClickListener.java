/*
 * Handles the add button on the app chooser. When the chooser adapter has no selected network, it
 * shows a short error toast and stops. Otherwise it opens a username input dialog whose confirm
 * callback is a ConfirmUsernameAction for the same activity.
 */
package app.chooser;

import android.view.View;
import android.widget.Toast;

import com.fx.dual.messenger.ui.app.AppActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.util.AppUtils;

public final class AddAppClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public AddAppClickListener(AppActivity appActivity) {
        this.activity = appActivity;
    }

    @Override
    public final void onClick(View view) {
        AppActivity appActivity = this.activity;
        AppChooserAdapter appChooserAdapter = appActivity.appAdapter;
        // NetworkSelectAction sets selectedNetwork when a row is tapped, so this branch means no
        // row has been chosen yet.
        if (appChooserAdapter.selectedNetwork == null) {
            AppUtils.showErrorToast(appActivity, R.string.please_choose_one_app, Toast.LENGTH_SHORT, 2);
            return;
        }
        // Ask for the username of the new account for the selected app.
        AppUtils.showInputDialog(appActivity, R.string.username, R.string.enter_username, null, 0, 0,
                new ConfirmUsernameAction(appActivity), null, 92);
    }
}
