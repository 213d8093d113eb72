package app.ads.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import model.app.AppInfo;

public final class StoreClickListener implements View.OnClickListener {
    public final AdDialogFragment dialog;

    public StoreClickListener(AdDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismisses the fragment's Dialog, if any, before leaving for the store.
        final Dialog dialogFragmentDialog = dialog.getDialog();
        if (dialogFragmentDialog != null) {
            dialogFragmentDialog.dismiss();
        }
        final AppInfo appInfo = dialog.appInfo;
        if (appInfo != null) {
            // storeAppId is appended as-is. The market link is tried first and the web url is the
            // fallback.
            Uri uri = Uri.parse("market://details?id=" + appInfo.storeAppId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                dialog.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app can handle the market link, open the web page instead
                final Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appInfo.url));
                dialog.startActivity(webIntent);
            }
        }
    }
}
