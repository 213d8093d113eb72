package app.ui.password;

import android.view.View;

import app.ui.binding.PasswordBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Digit keys send the digit plus 7, which is Android's KEYCODE_0. Here 8 + 7 = 15 goes to the
 * bound PIN view.
 */
public final class PasswordDigit8Listener implements View.OnClickListener {

    public final PasswordBinding binding;

    public PasswordDigit8Listener(PasswordBinding passwordBinding) {
        this.binding = passwordBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordBinding passwordBinding = this.binding;
        Intrinsics.checkNotNullParameter(passwordBinding, "$this_run");
        // key code of the digit 8
        passwordBinding.pinCodeView.sendKeyCode(15);
    }
}
