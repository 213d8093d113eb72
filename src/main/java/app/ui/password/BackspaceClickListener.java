package app.ui.password;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import app.ui.binding.PasswordBinding;

import com.fx.dual.messenger.widget.PinCodeView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Erases PIN input by injecting a delete key event into the PIN view's editText instead of
 * editing its text directly.
 */
public final class BackspaceClickListener implements View.OnClickListener {

    public final PasswordBinding binding;

    public BackspaceClickListener(PasswordBinding passwordBinding) {
        this.binding = passwordBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordBinding passwordBinding = this.binding;
        Intrinsics.checkNotNullParameter(passwordBinding, "$this_run");
        PinCodeView pinCodeView = passwordBinding.pinCodeView;
        // Fails fast if the binding holds no PIN view.
        Objects.requireNonNull(pinCodeView);
        new BaseInputConnection(pinCodeView.editText, true).sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
}
