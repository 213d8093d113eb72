/*
 * Dialog button handler that runs the positive callback first and then dismisses the dialog; the
 * button index passed in is ignored.
 */
package app.ui.prompt;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Function0 onPositive;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        onPositive.invoke();
        dialogInterface.dismiss();
    }


    public PositiveClickListener(Function0 onPositive) {
        this.onPositive = onPositive;
    }
}
