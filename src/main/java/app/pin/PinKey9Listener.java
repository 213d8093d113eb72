package app.pin;

import android.view.View;

import app.ui.binding.PinDialogBinding;

/**
 * The number in the class name is the Android key code, not the digit. This one types 2.
 */
public final class PinKey9Listener
        implements View.OnClickListener {
    public PinKey9Listener(PinDialogBinding binding) {
        this.binding = binding;
    }

    public final PinDialogBinding binding;

    @Override
    public final void onClick(View view) {
        PinDialogBinding pinDialogBinding = binding;
        int n = PinDialogFragment.NO_ID;

        // 9 is KeyEvent.KEYCODE_2
        pinDialogBinding.pinCodeView.sendKeyCode(9);
    }
}
