package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Android digit key codes are offset by 7 from the digit they type, so the 7 key sends 14.
 */
public final class PinDigit7Listener implements View.OnClickListener {
    public final PinScreenBinding $screen;

    public PinDigit7Listener(PinScreenBinding screen) {
        this.$screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PinScreenBinding binding = this.$screen;
        int state = PinActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Key code of the 7 key.
        binding.codeView.sendKeyCode(14);
    }
}
