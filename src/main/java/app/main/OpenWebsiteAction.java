package app.main;

import android.app.Activity;
import android.content.Intent;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.website.WebsiteActivity;
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

/**
 * Opens the website screen for a single account, which is fixed when this action is built.
 */
public final class OpenWebsiteAction extends l.u.c.k_2 implements l.u.b.a {
    public final MainActivity activity;
    public final AppAccount account;

    @Override
    public Object d() {
        // Without a connection only an error message is shown
        if (e.u.a.A(this.activity)) {
            Intent intent = new Intent(this.activity, WebsiteActivity.class);
            AppAccount appAccount = this.account;
            Activity context = this.activity;
            // WebsiteActivity must read the account under this same "ACCOUNT" key. AppAccount must
            // fit one of the putExtra overloads.
            intent.putExtra("ACCOUNT", appAccount);
            context.startActivity(intent);
        } else {
            e.u.a.L(this.activity, R.string.error_connection, 0, 2);
        }
        return l.n_2.a;
    }

    public OpenWebsiteAction(MainActivity mainActivity, AppAccount appAccount) {
        super(0);
        this.activity = mainActivity;
        this.account = appAccount;
    }
}
