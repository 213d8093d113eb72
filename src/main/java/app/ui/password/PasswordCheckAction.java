/*
 * Checks a PIN entry against the stored PIN once the entry reports that it is complete, then
 * either moves on or rejects the entry. It is a Kotlin function of two arguments, the completed
 * flag and the entered text, and it does nothing when completed is false.
 */
package app.ui.password;

import android.app.Activity;
import android.content.Intent;

import app.ui.binding.PasswordBinding;
import app.util.AppUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.password.PasswordActivity;
import com.fx.dual.messenger.ui.pin.PinActivity;
import com.fx.dual.messenger.utils.PrefManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordCheckAction extends Lambda<Unit> implements Function2<Boolean, String, Unit> {

    public final PasswordBinding binding;
    public final PasswordActivity activity;

    public PasswordCheckAction(PasswordActivity passwordActivity, PasswordBinding passwordBinding) {
        super(2);
        this.activity = passwordActivity;
        this.binding = passwordBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Boolean completedValue, String text) {
        boolean completed = completedValue.booleanValue();
        Intrinsics.checkNotNullParameter(text, "text");
        if (completed) {
            if (Intrinsics.areEqual(text, PrefManager.instance.getPin())) {
                // moveMainFlag sets the result of a match: 0 turns password protection off and
                // returns RESULT_OK, 1 opens PinActivity, and any other value opens MainActivity;
                // the activity is finished on every match.
                int moveMainFlag = this.activity.moveMainFlag;
                if (moveMainFlag != 0) {
                    this.activity.startActivity(moveMainFlag != 1 ? new Intent(this.activity, MainActivity.class) : new Intent(this.activity, PinActivity.class));
                } else {
                    PrefManager.instance.setEnablePassword(false);
                    this.activity.setResult(Activity.RESULT_OK);
                }
                this.activity.finish();
            } else {
                // On a mismatch the device vibrates for 100 ms, the entry is cleared, and the PIN
                // view shakes in 100 ms steps, repeated four times, to show the rejection.
                AppUtils.vibrate(this.activity, 100L);
                this.binding.pinCodeView.clear();
                YoYo.with(Techniques.Shake).duration(100L).repeat(4).playOn(this.binding.pinCodeView);
            }
        }
        return Unit.INSTANCE;
    }
}
