/*
 * Pairs a root layout with its one icon view; both are stored as passed, with no id lookup or null
 * check here.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list item that is made of one icon inside a constraint layout.
 */
public final class BannerAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Nothing is inflated here; the caller must supply views that already belong together.
     */
    public BannerAdapterBinding(ConstraintLayout rootView, AppCompatImageView icon) {
        this.root = rootView;
        this.icon = icon;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Callers attach this root view to the list row.
        return this.root;
    }
}
