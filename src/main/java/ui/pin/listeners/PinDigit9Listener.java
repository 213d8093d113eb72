package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Android digit key codes run from 7 for 0 up to 16 for 9, so 16 is 9 plus 7.
 */
public final class PinDigit9Listener implements View.OnClickListener {
    public final PinScreenBinding $screen;

    public PinDigit9Listener(PinScreenBinding screen) {
        this.$screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PinScreenBinding binding = this.$screen;
        int state = PinActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Key code of the 9 key.
        binding.codeView.sendKeyCode(16);
    }
}
