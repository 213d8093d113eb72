package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Changing 12 changes which digit is typed: digit codes are digit + 7, so 12 is 5.
 */
public final class PinDigit5Listener implements View.OnClickListener {
    public final PinScreenBinding $screen;

    public PinDigit5Listener(PinScreenBinding screen) {
        this.$screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PinScreenBinding binding = this.$screen;
        int state = PinActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Key code of the 5 key.
        binding.codeView.sendKeyCode(12);
    }
}
