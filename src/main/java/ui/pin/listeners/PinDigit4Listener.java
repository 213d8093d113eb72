package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The code sent is the digit plus 7, the Android digit key code offset: 4 + 7 = 11.
 */
public final class PinDigit4Listener implements View.OnClickListener {
    public final PinScreenBinding $screen;

    public PinDigit4Listener(PinScreenBinding screen) {
        this.$screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PinScreenBinding binding = this.$screen;
        int state = PinActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Key code of the 4 key.
        binding.codeView.sendKeyCode(11);
    }
}
