/*
 * Finds the product the user has selected: it scans a product list and stores the first product
 * whose itemSelected flag is set into SubscriptionActivity.selectedProduct, or null when no
 * product is flagged. invoke takes the list directly, while create saves it in items for
 * invokeSuspend, so create must run before invokeSuspend. BuyClickListener reads the field this
 * class writes.
 */
package app.billing.subscription.ui;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import java.util.List;

import billing.product.IAPProduct;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fxc.foxcode_framework.billing.view.SubscriptionActivity$listenerViewModel$2", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class SelectedItemFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the list passed to create; invokeSuspend casts it back to a List, so a value of any
    // other type fails there.
    public Object items;
    public final SubscriptionActivity activity;

    public SelectedItemFinder(SubscriptionActivity subscriptionActivity, Continuation<? super SelectedItemFinder> continuation) {
        super(2, (Continuation) continuation);
        this.activity = subscriptionActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SelectedItemFinder selectedItemFinder = new SelectedItemFinder(this.activity, (Continuation) continuation);
        selectedItemFinder.items = obj;
        return (Continuation<Unit>) (Continuation) selectedItemFinder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Iterable<IAPProduct> iterable = (List) obj;
        Continuation continuation = (Continuation) obj2;
        SubscriptionActivity subscriptionActivity = this.activity;
        if (continuation != null) {
            continuation.getContext();
        }
        ResultKt.throwOnFailure(Unit.INSTANCE);
        // The first flagged product wins and later ones are ignored; an empty list falls through
        // to null, which turns the buy click into a no-op.
        for (IAPProduct product : iterable) {
            if (product.itemSelected) {
                subscriptionActivity.selectedProduct = product;
                return Unit.INSTANCE;
            }
        }
        subscriptionActivity.selectedProduct = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable<IAPProduct> iterable = (List) this.items;
        SubscriptionActivity subscriptionActivity = this.activity;
        // This is the same scan as in invoke; if create never ran, items is null and this loop
        // throws NullPointerException.
        for (IAPProduct product : iterable) {
            if (product.itemSelected) {
                subscriptionActivity.selectedProduct = product;
                return Unit.INSTANCE;
            }
        }
        subscriptionActivity.selectedProduct = null;
        return Unit.INSTANCE;
    }
}
