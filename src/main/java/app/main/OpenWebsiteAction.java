/*
 * Opens WebsiteActivity for one account, but only when the device is online; offline it shows a
 * connection error toast instead and stays on the main activity.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.website.WebsiteActivity;
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.Unit;
import app.util.AppUtils;

public final class OpenWebsiteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final AppAccount account;

    @Override
    public Object invoke() {
        // Without a connection only an error message is shown
        if (AppUtils.isOnline(this.activity)) {
            Intent intent = new Intent(this.activity, WebsiteActivity.class);
            AppAccount appAccount = this.account;
            Activity context = this.activity;
            // The account travels as an intent extra under the key "ACCOUNT", so the receiving
            // screen must read that exact key.
            intent.putExtra("ACCOUNT", appAccount);
            context.startActivity(intent);
        } else {
            AppUtils.showErrorToast(this.activity, R.string.error_connection, Toast.LENGTH_SHORT, 2);
        }
        return Unit.INSTANCE;
    }

    /**
     * The account given here is fixed for the action's lifetime; every invoke opens that same
     * account.
     */
    public OpenWebsiteAction(MainActivity mainActivity, AppAccount appAccount) {
        super(0);
        this.activity = mainActivity;
        this.account = appAccount;
    }
}
