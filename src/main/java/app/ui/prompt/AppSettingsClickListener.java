package app.ui.prompt;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {

    public final FragmentActivity $this_requestPermission;
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ComponentActivity first = $this_requestPermission;

        // Open this app's page in the system settings
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:dualspace.multispace.dualaccount.multipleaccounts.dualfacebook"));
        // The package in the URI is written out literally, not read from the context.
        intent.addCategory("android.intent.category.DEFAULT");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
        intent.setFlags(268435456);
        // Started in a new task, so no result is asked for: it would come back cancelled at once.
        first.startActivity(intent);
    }

    public AppSettingsClickListener(FragmentActivity first) {
        this.$this_requestPermission = first;
    }
}
