package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each digit button sends its digit + 7 as the key code, so the 8 key sends 15.
 */
public final class PinDigit8Listener implements View.OnClickListener {
    public final PinScreenBinding $screen;

    public PinDigit8Listener(PinScreenBinding screen) {
        this.$screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PinScreenBinding binding = this.$screen;
        int state = PinActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Key code of the 8 key.
        binding.codeView.sendKeyCode(15);
    }
}
