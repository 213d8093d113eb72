package app.pin;

import android.view.View;

import app.ui.binding.PinDialogBinding;

/**
 * The number in the class name is the Android key code, not the digit. This one types 6.
 */
public final class PinKey13Listener
        implements View.OnClickListener {
    public PinKey13Listener(PinDialogBinding binding) {
        this.binding = binding;
    }

    public final PinDialogBinding binding;

    @Override
    public final void onClick(View view) {
        PinDialogBinding pinDialogBinding = binding;
        int n = PinDialogFragment.NO_ID;

        // 13 is KeyEvent.KEYCODE_6
        pinDialogBinding.pinCodeView.sendKeyCode(13);
    }
}
