package app.pin;

import android.app.Dialog;

import e.o.b.p_2;

/**
 * Plain Dialog tied to the given activity; all styling is applied in PinDialogFragment.C0.
 */
public final class PinDialog
        extends Dialog {
    public PinDialog(p_2 activity) {
        super(activity);
    }
}
