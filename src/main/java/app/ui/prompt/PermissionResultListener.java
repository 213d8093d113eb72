package app.ui.prompt;

import androidx.fragment.app.FragmentActivity;

import app.media.util.AlertDialogHelper;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.jvm.functions.Function0;

/**
 * Receives the permission result. Granted runs permissionGranted; denied shows a dialog whose OK
 * button opens the app's settings page.
 */
public final class PermissionResultListener implements io.reactivex.functions.Consumer {
    public final Function0 $permissionGranted;
    public final FragmentActivity $this_requestPermission;

    @Override
    public final void accept(Object obj) {
        Function0 first = $permissionGranted;
        FragmentActivity second = $this_requestPermission;
        // obj must be a non-null Boolean; null fails on unboxing and another type fails the cast.
        boolean booleanValue = (Boolean) obj;
        if (booleanValue) {
            first.invoke();
        } else {
            AlertDialogHelper alertDialogHelper = AlertDialogHelper.INSTANCE;
            String string = second.getResources().getString(R.string.permission_failed_title);
            String string2 = second.getResources().getString(R.string.permission_failed_message);
            String string3 = second.getString(R.string.dialog_Cancel);
            String string4 = second.getString(R.string.dialog_OK);
            // Mask 16 sets Kotlin default bit 4, so the argument passed as null takes its declared
            // default.
            AlertDialogHelper.show$default(alertDialogHelper, second, string, string2, string3, null, string4, new AppSettingsClickListener(second), 16);
        }
    }

    public PermissionResultListener(Function0 first, FragmentActivity second) {
        this.$permissionGranted = first;
        this.$this_requestPermission = second;
    }
}
