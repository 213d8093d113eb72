package app.billing.subscription.ui;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import java.util.List;

import billing.product.IAPProduct;

import l.n_2;
import l.r.d_2;
import l.u.b.p_2;

/**
 * Stores the first product with itemSelected in selectedProduct, or null if none is selected. A
 * null leaves the buy button inert.
 */
@l.r.j.a.e_2(c = "com.fxc.foxcode_framework.billing.view.SubscriptionActivity$listenerViewModel$2", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class SelectedItemFinder extends l.r.j.a.h_2 implements p_2 {
    public Object items;
    public final SubscriptionActivity activity;

    public SelectedItemFinder(SubscriptionActivity subscriptionActivity, d_2<? super SelectedItemFinder> continuation) {
        super(2, (d_2) continuation);
        this.activity = subscriptionActivity;
    }

    @Override
    public final d_2<n_2> a(Object obj, d_2<?> continuation) {
        SelectedItemFinder selectedItemFinder = new SelectedItemFinder(this.activity, (d_2) continuation);
        // q reads this list, so it must be set before q runs.
        selectedItemFinder.items = obj;
        return (d_2<n_2>) (d_2) selectedItemFinder;
    }

    @Override // l.u.b.p_2
    public Object m(Object obj, Object obj2) {
        Iterable<IAPProduct> iterable = (List) obj;
        d_2 continuation = (d_2) obj2;
        SubscriptionActivity subscriptionActivity = this.activity;
        if (continuation != null) {
            continuation.getContext();
        }
        f.i.a.d_2.a0(n_2.a);
        for (IAPProduct product : iterable) {
            // Only the first selected product is used, and any later selected ones are ignored.
            if (product.itemSelected) {
                subscriptionActivity.selectedProduct = product;
                return n_2.a;
            }
        }
        // An empty list or one with no selection clears any earlier choice.
        subscriptionActivity.selectedProduct = null;
        return n_2.a;
    }

    @Override
    public final Object q(Object obj) {
        f.i.a.d_2.a0(obj);
        Iterable<IAPProduct> iterable = (List) this.items;
        SubscriptionActivity subscriptionActivity = this.activity;
        for (IAPProduct product : iterable) {
            if (product.itemSelected) {
                subscriptionActivity.selectedProduct = product;
                return n_2.a;
            }
        }
        subscriptionActivity.selectedProduct = null;
        return n_2.a;
    }
}
