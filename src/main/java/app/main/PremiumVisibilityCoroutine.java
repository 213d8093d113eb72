package app.main;

import android.view.MenuItem;
import android.view.View;

import app.ui.binding.DetailBinding;
import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: MainActivity.kt */
@DebugMetadata(c = "com.fx.dual.messenger.ui.main.MainActivity$initListener$1$10$4", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class PremiumVisibilityCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DetailBinding $binding;
    public boolean isPremium;

    public PremiumVisibilityCoroutine(DetailBinding detailBinding, Continuation<? super PremiumVisibilityCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$binding = detailBinding;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        boolean booleanValue = (Boolean) o;
        Continuation continuation = (Continuation) o1;
        Boolean boxed = booleanValue;
        DetailBinding binding = this.$binding;
        if (continuation != null) {
            continuation.getContext();
        }
        boolean premium = boxed;
        kotlin.Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        MenuItem item = binding.toolbar.getMenu().findItem(R.id.itemPremium);
        boolean visible = !premium;
        item.setVisible(visible);
        View adsBanner = binding.containerFrame;
        Intrinsics.checkNotNullExpressionValue(adsBanner, "adsBanner");
        // 0 is View.VISIBLE and 8 is View.GONE, so the banner takes no layout space for premium
        // users.
        adsBanner.setVisibility(visible ? 0 : 8);
        return unit;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
        PremiumVisibilityCoroutine premiumVisibilityCoroutine = new PremiumVisibilityCoroutine(this.$binding, (Continuation) completion);
        premiumVisibilityCoroutine.isPremium = ((Boolean) obj).booleanValue();
        return (Continuation<kotlin.Unit>) (Continuation) premiumVisibilityCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.isPremium;
        boolean z2 = false;
        // Premium users see neither the premium menu item nor the ads banner
        this.$binding.toolbar.getMenu().findItem(R.id.itemPremium).setVisible(!z);
        View view = this.$binding.containerFrame;
        Intrinsics.checkNotNullExpressionValue(view, "adsBanner");
        if (!z) {
            z2 = true;
        }
        // z2 is true only when the user is not premium, so the banner is shown only then.
        view.setVisibility(z2 ? 0 : 8);
        return Unit.INSTANCE;
    }
}
