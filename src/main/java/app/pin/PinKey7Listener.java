package app.pin;

import android.view.View;

import app.ui.binding.PinDialogBinding;

/**
 * The number in the class name is the Android key code, not the digit. This one types 0.
 */
public final class PinKey7Listener
        implements View.OnClickListener {
    public PinKey7Listener(PinDialogBinding binding) {
        this.binding = binding;
    }

    public final PinDialogBinding binding;

    @Override
    public final void onClick(View view) {
        PinDialogBinding pinDialogBinding = binding;
        int n = PinDialogFragment.NO_ID;

        // 7 is KeyEvent.KEYCODE_0
        pinDialogBinding.pinCodeView.sendKeyCode(7);
    }
}
