/*
 * Holds the six views of a details row: the root, an inner content container, and the title,
 * price, date and status texts. The constructor stores each view in a public final field in
 * argument order. getRoot returns only the root, never the content container.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a details row. The content container is kept apart from the root, so the inner block
 * can be styled or hidden on its own.
 */
public final class ItemIapProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;

    /**
     * The arguments are positional and four of them are TextViews, so swapping two compiles but
     * shows, for example, the price in the date slot.
     */
    public ItemIapProductBinding(ConstraintLayout rootView, ConstraintLayout content, TextView titleText, TextView priceText, TextView dateText, TextView statusText) {
        this.root = rootView;
        this.content = content;
        this.titleText = titleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is what gets attached to the list, not content.
        return this.root;
    }
}
