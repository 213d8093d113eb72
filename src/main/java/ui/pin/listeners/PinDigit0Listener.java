package ui.pin.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key code 7 is the lowest Android digit code, and every other digit listener adds its digit to
 * it.
 */
public final class PinDigit0Listener implements View.OnClickListener {
    public final PinScreenBinding $screen;

    public PinDigit0Listener(PinScreenBinding screen) {
        this.$screen = screen;
    }

    @Override
    public final void onClick(View view) {
        PinScreenBinding binding = this.$screen;
        int state = PinActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        // Key code of the 0 key.
        binding.codeView.sendKeyCode(7);
    }
}
