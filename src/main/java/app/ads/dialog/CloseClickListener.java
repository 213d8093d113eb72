package app.ads.dialog;

import android.view.View;

import kotlin.Unit;

/**
 * Closes through dismiss() and then runs dismissCallback, if one is set.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final AdDialogFragment dialog;

    public CloseClickListener(AdDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        kotlin.jvm.functions.Function0<Unit> callback = dialog.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
