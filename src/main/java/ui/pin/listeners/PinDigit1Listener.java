package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Android maps the 0 key to code 7, so the 1 key reaches the code view as 8.
 */
public final class PinDigit1Listener implements View.OnClickListener {
    public final PinScreenBinding $screen;

    public PinDigit1Listener(PinScreenBinding screen) {
        this.$screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PinScreenBinding binding = this.$screen;
        int state = PinActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Key code of the 1 key.
        binding.codeView.sendKeyCode(8);
    }
}
