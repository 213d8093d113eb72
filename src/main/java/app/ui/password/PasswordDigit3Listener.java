package app.ui.password;

import android.view.View;

import app.ui.binding.PasswordBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Digit keys send the digit plus 7, which is Android's KEYCODE_0. Here 3 + 7 = 10 goes to the
 * bound PIN view.
 */
public final class PasswordDigit3Listener implements View.OnClickListener {

    public final PasswordBinding binding;

    public PasswordDigit3Listener(PasswordBinding passwordBinding) {
        this.binding = passwordBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordBinding passwordBinding = this.binding;
        Intrinsics.checkNotNullParameter(passwordBinding, "$this_run");
        // key code of the digit 3
        passwordBinding.pinCodeView.sendKeyCode(10);
    }
}
