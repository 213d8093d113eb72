package app.ads.dialog;

import android.view.View;

import l.n_2;

/**
 * Closes through B0(false, false) and then runs dismissCallback, if one is set.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final AdDialogFragment dialog;

    public CloseClickListener(AdDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.B0(false, false);
        l.u.b.a<n_2> callback = dialog.dismissCallback;
        if (callback != null) {
            callback.d();
        }
    }
}
