package app.ui.password;

import android.view.View;

import app.ui.binding.PasswordBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Digit keys send the digit plus 7, which is Android's KEYCODE_0. Here 7 + 7 = 14 goes to the
 * bound PIN view.
 */
public final class PasswordDigit7Listener implements View.OnClickListener {

    public final PasswordBinding binding;

    public PasswordDigit7Listener(PasswordBinding passwordBinding) {
        this.binding = passwordBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordBinding passwordBinding = this.binding;
        Intrinsics.checkNotNullParameter(passwordBinding, "$this_run");
        // key code of the digit 7
        passwordBinding.pinCodeView.sendKeyCode(14);
    }
}
