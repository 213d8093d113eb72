package app.ui.prompt;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {

    public final FragmentActivity activity;
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Open this app's page in the system settings
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:dualspace.multispace.dualaccount.multipleaccounts.dualfacebook"));
        // The package in the URI is written out literally, not read from the context.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started in a new task, so no result is asked for: it would come back cancelled at once.
        activity.startActivity(intent);
    }

    public AppSettingsClickListener(FragmentActivity activity) {
        this.activity = activity;
    }
}
