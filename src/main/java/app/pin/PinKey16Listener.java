package app.pin;

import android.view.View;

import app.ui.binding.PinDialogBinding;

/**
 * The number in the class name is the Android key code, not the digit. This one types 9.
 */
public final class PinKey16Listener
        implements View.OnClickListener {
    public PinKey16Listener(PinDialogBinding binding) {
        this.binding = binding;
    }

    public final PinDialogBinding binding;

    @Override
    public final void onClick(View view) {
        PinDialogBinding pinDialogBinding = binding;
        int n = PinDialogFragment.NO_ID;

        // 16 is KeyEvent.KEYCODE_9
        pinDialogBinding.pinCodeView.sendKeyCode(16);
    }
}
