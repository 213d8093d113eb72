/*
 * Runnable that moves the PIN screen from first entry to confirmation. It clears the code view and
 * shows the confirm prompt. It then stores the first entry on the activity and sets the confirming
 * flag, which the submit callback reads on the next completed entry.
 */
package ui.pin.listeners;

import com.fx.dual.messenger.ui.pin.PinActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ui.binding.PinScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PinConfirmRunnable implements Runnable {
    public final PinActivity activity;
    public final String text;
    public final PinScreenBinding binding;

    public PinConfirmRunnable(PinScreenBinding binding, PinActivity activity, String text) {
        this.binding = binding;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(text, "$text");
        binding.codeView.clear();
        binding.tvTitlePin.setText(activity.getString(R.string.confirm_your_new_pin));
        activity.enteredPin = text;
        activity.isConfirming = true;
    }
}
