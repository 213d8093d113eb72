/*
 * Receives a permission result from an RxJava stream: a grant runs the success callback, while a
 * denial shows an alert explaining the failure whose OK button opens this app's system settings
 * page.
 */
package app.ui.prompt;

import androidx.fragment.app.FragmentActivity;

import app.media.util.AlertDialogHelper;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.jvm.functions.Function0;

public final class PermissionResultListener implements io.reactivex.functions.Consumer {
    public final Function0 permissionGranted;
    public final FragmentActivity activity;

    @Override
    public final void accept(Object grantedValue) {
        // grantedValue must be a non-null Boolean; null fails on unboxing and another type fails the cast.
        boolean granted = (Boolean) grantedValue;
        if (granted) {
            permissionGranted.invoke();
        } else {
            // AlertDialogHelper is a singleton reached through INSTANCE, and show$default supplies
            // the arguments that are not passed here.
            AlertDialogHelper alertDialogHelper = AlertDialogHelper.INSTANCE;
            String title = activity.getResources().getString(R.string.permission_failed_title);
            String message = activity.getResources().getString(R.string.permission_failed_message);
            String cancel = activity.getString(R.string.dialog_Cancel);
            String ok = activity.getString(R.string.dialog_OK);
            // AppSettingsClickListener is passed right after the OK label, so confirming leaves
            // the app for its settings page, where the permission can be granted by hand.
            AlertDialogHelper.show$default(alertDialogHelper, activity, title, message, cancel, null, ok, new AppSettingsClickListener(activity), 16);
        }
    }

    public PermissionResultListener(Function0 permissionGranted, FragmentActivity activity) {
        this.permissionGranted = permissionGranted;
        this.activity = activity;
    }
}
