package ui.pin.listeners;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;
import app.util.DurationFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * enteredPin and isConfirming are left as they are, so after a mismatch the next entry is compared
 * with the first PIN again.
 */
public final class PinShakeRunnable implements Runnable {
    public final PinActivity $this_apply;
    public final PinScreenBinding $this_run;

    public PinShakeRunnable(PinActivity activity, PinScreenBinding binding) {
        this.$this_apply = activity;
        this.$this_run = binding;
    }

    @Override
    public final void run() {
        PinActivity activity = this.$this_apply;
        PinScreenBinding binding = this.$this_run;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        DurationFormatter.vibrate(activity, 100L);
        // Clears the mismatched entry and shakes the code view.
        binding.codeView.clear();
        // Each shake lasts 100 ms and is repeated 4 times.
        YoYo.with(Techniques.Shake).duration(100L).repeat(4).playOn(binding.codeView);
    }
}
