package app.pin;

import android.view.View;

import app.ui.binding.PinDialogBinding;

/**
 * The number in the class name is the Android key code, not the digit. This one types 7.
 */
public final class PinKey14Listener
        implements View.OnClickListener {
    public PinKey14Listener(PinDialogBinding binding) {
        this.binding = binding;
    }

    public final PinDialogBinding binding;

    @Override
    public final void onClick(View view) {
        PinDialogBinding pinDialogBinding = binding;
        int n = PinDialogFragment.NO_ID;

        // 14 is KeyEvent.KEYCODE_7
        pinDialogBinding.pinCodeView.sendKeyCode(14);
    }
}
