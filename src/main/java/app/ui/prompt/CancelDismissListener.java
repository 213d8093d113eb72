/*
 * On a view click in a custom dialog, runs the negative-action callback first and then dismisses
 * the captured AlertDialog.
 */
package app.ui.prompt;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CancelDismissListener implements View.OnClickListener {
    public final Function0 onNegative;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        onNegative.invoke();
        dialog.dismiss();
    }

    public CancelDismissListener(Function0 onNegative, AlertDialog dialog) {
        this.onNegative = onNegative;
        this.dialog = dialog;
    }
}
