/*
 * Asks for confirmation before logging out. On click it shows an alert with the logout title and
 * message strings. Only the dialog button wired to LogoutClickListener clears the account's cookie
 * and closes the screen.
 */
package app.website;

import android.view.View;

import com.fx.dual.messenger.ui.website.WebsiteActivity;

import app.media.util.AlertDialogHelper;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmLogoutClickListener implements View.OnClickListener {
    public final WebsiteActivity activity;

    @Override
    public final void onClick(View view) {
        WebsiteActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AlertDialogHelper alertDialogHelper = AlertDialogHelper.INSTANCE;
        String title = activity.getString(R.string.logout);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.logout)");
        String message = activity.getString(R.string.dialog_delete_account);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialog_delete_account)");
        // LogoutClickListener gets this same activity, the one whose account it clears and which
        // it later finishes.
        AlertDialogHelper.show$default(alertDialogHelper, activity, title, message, null, new LogoutClickListener(activity), null, null, 104);
    }

    public ConfirmLogoutClickListener(WebsiteActivity activity) {
        this.activity = activity;
    }
}
