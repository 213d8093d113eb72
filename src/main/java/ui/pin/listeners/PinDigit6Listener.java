package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The code view takes key codes, not digits, so 6 becomes 13 because digit codes begin at 7.
 */
public final class PinDigit6Listener implements View.OnClickListener {
    public final PinScreenBinding $screen;

    public PinDigit6Listener(PinScreenBinding screen) {
        this.$screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PinScreenBinding binding = this.$screen;
        int state = PinActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Key code of the 6 key.
        binding.codeView.sendKeyCode(13);
    }
}
