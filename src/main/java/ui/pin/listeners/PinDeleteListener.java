package ui.pin.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import com.fx.dual.messenger.widget.PasswordCodeView;

import java.util.Objects;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletion goes through an input connection on codeView.editText, not sendKeyCode. Only the
 * ACTION_DOWN of KEYCODE_DEL is sent; no matching up event follows it.
 */
public final class PinDeleteListener implements View.OnClickListener {
    public final PinScreenBinding binding;

    public PinDeleteListener(PinScreenBinding screen) {
        this.binding = screen;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        PasswordCodeView codeView = binding.codeView;
        Objects.requireNonNull(codeView);
        // Sends a delete key press to the input field.
        (new BaseInputConnection(codeView.editText, true)).sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
}
