/*
 * Pushes each emitted product list into the activity's product adapter. invoke is the entry point:
 * it builds a fresh copy through create, which stores the emitted value in products. It then runs
 * invokeSuspend on that copy, which casts the value to a List, swaps it into the adapter's items
 * and redraws. Only the activity reference is shared across copies.
 */
package app.billing.subscription.ui;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import app.iap.adapter.ProductAdapter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.fxc.foxcode_framework.billing.view.SubscriptionActivity$listenerViewModel$3", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class IapProductsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    public Object products;

    public IapProductsCollector(SubscriptionActivity activity, Continuation<? super IapProductsCollector> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Nullable
    public Object invoke(Object products, Object completion) {
        // The instance this is called on keeps products unset; the emitted value only lives on the
        // new copy.
        return ((IapProductsCollector) (Continuation) create(products, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        IapProductsCollector collector = new IapProductsCollector(activity, (Continuation) completion);
        collector.products = value;
        return (Continuation) collector;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        // A value that is not a List fails here with ClassCastException before the adapter is
        // touched.
        List iapProducts = (List) products;
        ProductAdapter adapter = (ProductAdapter) activity.productAdapter.getValue();
        adapter.items = iapProducts;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
