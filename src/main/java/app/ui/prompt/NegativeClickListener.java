/*
 * Dialog button handler that runs the negative callback first and then dismisses the dialog; the
 * button index passed in is ignored.
 */
package app.ui.prompt;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Function0 onNegative;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        onNegative.invoke();
        dialogInterface.dismiss();
    }


    public NegativeClickListener(Function0 onNegative) {
        this.onNegative = onNegative;
    }
}
