package app.pin;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * Plain Dialog tied to the given activity; all styling is applied in PinDialogFragment.onCreateDialog.
 */
public final class PinDialog
        extends Dialog {
    public PinDialog(FragmentActivity activity) {
        super(activity);
    }
}
