/*
 * Sets itemSelected to true only on the product at a given index and clears it on every other
 * product in the list, then returns that same list. The flags are changed in place, so any holder
 * of the list sees them, and at most one product ends up selected.
 */
package app.billing.subscription.ui;

import java.util.List;

import billing.product.IAPProduct;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.fxc.foxcode_framework.billing.view.SubscriptionActivity$listenerViewModel$1", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class SelectedItemUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SelectedItemUpdater(Continuation<? super SelectedItemUpdater> continuation) {
        super(3, null);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        Iterable iterable = (List) obj2;
        ((Continuation) obj3).getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        int i = 0;
        // Example: index 1 over three products gives false, true, false; an index that is negative
        // or not below the list size leaves every product unselected.
        for (Object v : iterable) {
            int i2 = i + 1;
            // The i >= 0 check catches the counter wrapping past Integer.MAX_VALUE and reports an
            // index overflow instead of going on with negative positions.
            if (i >= 0) {
                ((IAPProduct) v).itemSelected = intValue == new Integer(i).intValue();
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return iterable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        throw null;
    }
}
