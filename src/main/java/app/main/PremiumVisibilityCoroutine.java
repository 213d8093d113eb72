/*
 * Applies a premium flag to the main screen: it hides the premium menu item and the ads banner
 * when the flag is true and shows both when it is false. create copies the binding into a fresh
 * instance and records the flag there, and invokeSuspend then reads that stored flag. invoke
 * instead takes the flag as its argument and updates the views directly, without going through
 * create.
 */
package app.main;

import android.view.MenuItem;
import android.view.View;

import app.ui.binding.ActivityMainBinding;
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.fx.dual.messenger.ui.main.MainActivity$initListener$1$10$4", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class PremiumVisibilityCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityMainBinding $binding;
    // Flag stored by create and read by invokeSuspend; invoke does not use it.
    public boolean isPremium;

    public PremiumVisibilityCoroutine(ActivityMainBinding activityMainBinding, Continuation<? super PremiumVisibilityCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$binding = activityMainBinding;
    }

    // Works straight from the argument: for example, value false makes the premium item and the
    // banner visible. The continuation is only queried for its context and is not resumed.
    @Override
    public Object invoke(Object value, Object completion) {
        boolean premium = (Boolean) value;
        Continuation continuation = (Continuation) completion;
        ActivityMainBinding binding = this.$binding;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        MenuItem item = binding.toolbar.getMenu().findItem(R.id.itemPremium);
        boolean visible = !premium;
        item.setVisible(visible);
        View adsBanner = binding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(adsBanner, "adsBanner");
        // The banner takes no layout space for premium users.
        adsBanner.setVisibility(visible ? View.VISIBLE : View.GONE);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A fresh instance is built per call so each run keeps its own flag, which must be a
        // non-null Boolean or the cast throws.
        PremiumVisibilityCoroutine premiumVisibilityCoroutine = new PremiumVisibilityCoroutine(this.$binding, (Continuation) completion);
        premiumVisibilityCoroutine.isPremium = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) premiumVisibilityCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        boolean premium = this.isPremium;
        boolean showBanner = false;
        // Premium users see neither the premium menu item nor the ads banner
        this.$binding.toolbar.getMenu().findItem(R.id.itemPremium).setVisible(!premium);
        View adsBanner = this.$binding.adsBanner;
        Intrinsics.checkNotNullExpressionValue(adsBanner, "adsBanner");
        if (!premium) {
            showBanner = true;
        }
        adsBanner.setVisibility(showBanner ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
