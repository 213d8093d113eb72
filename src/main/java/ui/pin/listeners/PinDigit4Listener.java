/*
 * Click handler for the PIN pad's 4 key: whatever view is clicked, it sends KEYCODE_4 to the
 * stored binding's codeView.
 */
package ui.pin.listeners;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Types the digit 4 into the code view.
 */
public final class PinDigit4Listener implements View.OnClickListener {
    public final PinScreenBinding binding;

    public PinDigit4Listener(PinScreenBinding screen) {
        this.binding = screen;
    }

    @Override
    public final void onClick(View view) {
        // Throws an exception before any key is sent if the binding is null.
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        binding.codeView.sendKeyCode(KeyEvent.KEYCODE_4);
    }
}
