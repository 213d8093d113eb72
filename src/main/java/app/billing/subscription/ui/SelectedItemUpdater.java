package app.billing.subscription.ui;

import java.util.List;

import billing.product.IAPProduct;

import l.n_2;
import l.r.d_2;
import l.u.b.q_2;

/**
 * Marks exactly one product as selected: the one whose list index equals the given int. Every
 * other product is cleared.
 */
@l.r.j.a.e_2(c = "com.fxc.foxcode_framework.billing.view.SubscriptionActivity$listenerViewModel$1", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class SelectedItemUpdater extends l.r.j.a.h_2 implements q_2 {
    public SelectedItemUpdater(d_2<? super SelectedItemUpdater> continuation) {
        super(3, null);
    }

    @Override // l.u.b.q_2
    public Object i(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        Iterable iterable = (List) obj2;
        ((d_2) obj3).getContext();
        f.i.a.d_2.a0(n_2.a);
        int i = 0;
        for (Object v : iterable) {
            int i2 = i + 1;
            // The index turns negative only after int overflow, and that case throws instead of
            // marking a product.
            if (i >= 0) {
                ((IAPProduct) v).itemSelected = intValue == new Integer(i).intValue();
                i = i2;
            } else {
                l.p.c.f();
                throw null;
            }
        }
        // The same list is returned, with its items changed in place.
        return iterable;
    }

    @Override
    public final Object q(Object obj) {
        f.i.a.d_2.a0(obj);
        throw null;
    }
}
