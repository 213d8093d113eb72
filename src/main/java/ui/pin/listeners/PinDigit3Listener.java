package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The digit goes out as an Android key code, which is the digit plus 7: here 3 + 7 = 10.
 */
public final class PinDigit3Listener implements View.OnClickListener {
    public final PinScreenBinding $screen;

    public PinDigit3Listener(PinScreenBinding screen) {
        this.$screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PinScreenBinding binding = this.$screen;
        int state = PinActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Key code of the 3 key.
        binding.codeView.sendKeyCode(10);
    }
}
