/*
 * Click listener for the keypad key 4. It keeps the PasswordBinding it was built with and, on each
 * click, sends KEYCODE_4 to that binding's pinCodeView, ignoring the clicked view itself.
 */
package app.ui.password;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.PasswordBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Types the digit 4 into the bound PIN view.
 */
public final class PasswordDigit4Listener implements View.OnClickListener {

    public final PasswordBinding binding;

    public PasswordDigit4Listener(PasswordBinding passwordBinding) {
        this.binding = passwordBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordBinding passwordBinding = this.binding;
        // Throws before pinCodeView is read if the binding was null.
        Intrinsics.checkNotNullParameter(passwordBinding, "$this_run");
        passwordBinding.pinCodeView.sendKeyCode(KeyEvent.KEYCODE_4);
    }
}
