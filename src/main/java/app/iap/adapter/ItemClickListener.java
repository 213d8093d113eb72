/*
 * Click handler created for each bound row. It forwards the row's product and position to the
 * adapter's onItemClick function.
 */
package app.iap.adapter;

import android.view.View;

import billing.product.IAPProduct;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;
    public final IAPProduct item;
    /**
     * Captured at bind time, so it stays fixed until the row is bound again.
     */
    public final int position;

    public ItemClickListener(ProductAdapter adapter, IAPProduct item, int position) {
        super();
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProductAdapter adapter = this.adapter;
        IAPProduct item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        // The adapter's listener decides what a click does, for example marking the product as
        // selected.
        adapter.onItemClick.invoke(item, position);
    }
}
