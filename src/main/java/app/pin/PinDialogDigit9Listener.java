/*
 * Click handler for the 9 key of the PIN keypad; the nine sibling classes differ only in the key
 * code they send.
 */
package app.pin;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.PinDialogBinding;

/**
 * Types the digit 9 into the dialog's PIN view.
 */
public final class PinDialogDigit9Listener
        implements View.OnClickListener {
    public PinDialogDigit9Listener(PinDialogBinding binding) {
        this.binding = binding;
    }

    /**
     * Kept for the dialog's lifetime; each click reads its pinCodeView afresh.
     */
    public final PinDialogBinding binding;

    @Override
    public final void onClick(View view) {
        PinDialogBinding pinDialogBinding = binding;
        pinDialogBinding.pinCodeView.sendKeyCode(KeyEvent.KEYCODE_9);
    }
}
