/*
 * Runnable run after a confirmation entry that does not match the first PIN: it vibrates the
 * device, clears the entry and plays a shake animation on the code view.
 */
package ui.pin.listeners;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.fx.dual.messenger.ui.pin.PinActivity;

import app.ui.binding.PinScreenBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PinShakeRunnable implements Runnable {
    public final PinActivity activity;
    public final PinScreenBinding binding;

    public PinShakeRunnable(PinActivity activity, PinScreenBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        AppUtils.vibrate(activity, 100L);
        // Clears the mismatched entry and shakes the code view.
        binding.codeView.clear();
        // Each shake cycle lasts 100 ms with a repeat count of 4, in step with the 100 ms
        // vibration above.
        YoYo.with(Techniques.Shake).duration(100L).repeat(4).playOn(binding.codeView);
    }
}
