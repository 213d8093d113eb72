/*
 * Click listener for the PIN dialog's delete key. It wraps the PIN view's edit text in a
 * BaseInputConnection and sends it a DEL key-down event, so the edit text receives the backspace
 * the way key input does.
 */
package app.pin;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import app.ui.binding.PinDialogBinding;

import com.fx.dual.messenger.widget.PinCodeView;

public final class PinBackspaceListener
        implements View.OnClickListener {
    public PinBackspaceListener(PinDialogBinding binding) {
        this.binding = binding;
    }

    public final PinDialogBinding binding;

    @Override
    public final void onClick(View view) {
        PinDialogBinding pinDialogBinding = binding;
        final PinCodeView pinCodeView = pinDialogBinding.pinCodeView;
        {
            final BaseInputConnection connection = new BaseInputConnection(pinCodeView.editText, true);
            // Only ACTION_DOWN is sent, and no ACTION_UP follows it.
            final KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            connection.sendKeyEvent(event);
        }
    }
}
