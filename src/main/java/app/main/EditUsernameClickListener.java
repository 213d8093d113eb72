/*
 * Handles the edit button by opening an input dialog for the username of the first selected
 * account in the adapter, prefilled with its current name. SelectionObserver shows this button
 * only when exactly one account is selected.
 */
package app.main;

import android.view.View;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.main.MainActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class EditUsernameClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public EditUsernameClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Object item;
        String username;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Find the first selected account.
        Iterator<AppAccount> iterator = mainActivity.getAccountAdapter().accounts.iterator();
        while (true) {
            if (iterator.hasNext()) {
                item = iterator.next();
                if (((AppAccount) item).isSelected()) {
                    break;
                }
            } else {
                item = null;
                break;
            }
        }
        AppAccount appAccount = (AppAccount) item;
        // With no selected account or a null username the field starts empty. The account, which
        // may be null, is still passed to AddAccountDialogCallback.
        if (appAccount == null || (username = appAccount.getUsername()) == null) {
            username = "";
        }
        // The dialog's title and hint come from the username and enter_username string resources.
        AppUtils.showInputDialog(mainActivity, R.string.username, R.string.enter_username, username, 0, 0, new AddAccountDialogCallback(appAccount, mainActivity), null, 88);
    }
}
