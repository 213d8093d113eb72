/*
 * Coroutine body that shows or hides the settings center layout and the ad banner from a boolean
 * flag: true sets both to GONE, and false sets both to VISIBLE. create() copies the binding into a
 * new instance and stores the incoming value in checked, and invokeSuspend() applies that stored
 * flag. invoke() takes the flag directly as its first argument and applies the same change without
 * going through create(). Neither path suspends, so each finishes in one step and returns Unit.
 */
package ui.setting.listeners;

import android.view.View;

import app.ui.binding.ActivitySettingBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.fx.dual.messenger.ui.setting.SettingActivity$initListener$1$7$1",
        f = "SettingActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SettingAdsVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySettingBinding binding;
    // Set by create() and read by invokeSuspend(); it stays false on an instance built only
    // through the constructor.
    public boolean checked;

    public SettingAdsVisibilityCoroutine(ActivitySettingBinding binding, Continuation<? super SettingAdsVisibilityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SettingAdsVisibilityCoroutine coroutine = new SettingAdsVisibilityCoroutine(this.binding, (Continuation) continuation);
        // The incoming value becomes checked, which invokeSuspend() reads.
        coroutine.checked = (Boolean) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object invoke(Object value, Object continuationValue) {
        boolean isChecked = (Boolean) value;
        Continuation continuation = (Continuation) continuationValue;
        ActivitySettingBinding binding = this.binding;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        // throwOnFailure on Unit never throws, since Unit is not a failure result.
        ResultKt.throwOnFailure(unit);
        View centerLayout = binding.llSettingCenter;
        Intrinsics.checkNotNullExpressionValue(centerLayout, "llSettingCenter");
        boolean visible = !isChecked;
        // A checked value of true hides both the layout and the banner.
        centerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        View adsBanner = binding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(adsBanner, "adsBanner");
        adsBanner.setVisibility(visible ? View.VISIBLE : View.GONE);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the resumed result carries an exception; otherwise the stored
        // flag is applied to both views.
        ResultKt.throwOnFailure(result);
        boolean isChecked = this.checked;
        // Both views are hidden while the flag is set.
        View centerLayout = this.binding.llSettingCenter;
        Intrinsics.checkNotNullExpressionValue(centerLayout, "llSettingCenter");
        centerLayout.setVisibility(!isChecked ? View.VISIBLE : View.GONE);
        View adsBanner = this.binding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(adsBanner, "adsBanner");
        adsBanner.setVisibility(!isChecked ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
