/*
 * Two-argument callback that drives the create-then-confirm PIN flow on the activity. It receives
 * whether the code entry is complete and the entered text. Incomplete entries are ignored. The
 * first complete entry schedules the confirm step, and a later entry that differs schedules the
 * shake. A matching entry saves the PIN and finishes the activity.
 */
package ui.pin.listeners;

import android.os.Handler;
import android.os.Looper;

import com.fx.dual.messenger.ui.pin.PinActivity;
import com.fx.dual.messenger.utils.PrefManager;

import java.util.Objects;

import app.ui.binding.PinScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinSubmitCallback extends Lambda implements Function2 {
    public final PinActivity activity;
    public final PinScreenBinding binding;

    public PinSubmitCallback(PinActivity activity, PinScreenBinding binding) {
        super(2);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object completedValue, Object textValue) {
        // The arguments arrive untyped; the first must be a Boolean and the second a String, or
        // the casts throw.
        boolean completed = (Boolean) completedValue;
        String text = (String) textValue;
        Intrinsics.checkNotNullParameter(text, "text");
        // First entry asks for confirmation; a mismatch shakes, a match stores the PIN.
        if (completed) {
            // The confirm and shake steps are posted to the main looper with a 100 ms delay rather
            // than run inline.
            if (!this.activity.isConfirming) {
                (new Handler(Looper.getMainLooper())).postDelayed(new PinConfirmRunnable(this.binding, this.activity, text), 100L);
            } else if (!Intrinsics.areEqual(text, this.activity.enteredPin)) {
                (new Handler(Looper.getMainLooper())).postDelayed(new PinShakeRunnable(this.activity, this.binding), 100L);
            } else {
                PrefManager prefManager = PrefManager.instance;
                Objects.requireNonNull(prefManager);
                Intrinsics.checkNotNullParameter(text, "<set-?>");

                PrefManager.pin$delegate.setValue(prefManager, PrefManager.delegatedProperties[2], text);
                this.activity.finish();
            }
        }

        return Unit.INSTANCE;
    }
}
