/*
 * Turns a click on a product row into a selection on the activity's productSelector, choosing by
 * position only.
 */
package app.billing.subscription.ui;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import billing.product.IAPProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PurchaseClickHandler extends Lambda implements Function2 {
    public final SubscriptionActivity activity;

    public PurchaseClickHandler(SubscriptionActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public Object invoke(Object product, Object position) {
        IAPProduct iapProduct = (IAPProduct) product;
        int index = ((Number) position).intValue();
        // The product is null-checked only after the cast, and a null product throws before any
        // selection changes; its contents are never read.
        Intrinsics.checkNotNullParameter(iapProduct, "$noName_0");
        activity.productSelector.select(index);
        return Unit.INSTANCE;
    }
}
