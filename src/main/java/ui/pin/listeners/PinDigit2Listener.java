package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Digit key codes start at 7 for the 0 key, so the 2 key is 2 + 7 = 9.
 */
public final class PinDigit2Listener implements View.OnClickListener {
    public final PinScreenBinding $screen;

    public PinDigit2Listener(PinScreenBinding screen) {
        this.$screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PinScreenBinding binding = this.$screen;
        int state = PinActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Key code of the 2 key.
        binding.codeView.sendKeyCode(9);
    }
}
