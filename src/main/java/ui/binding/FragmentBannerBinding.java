/*
 * Holds the two views of a single-text row: the ConstraintLayout root and its TextView, each
 * stored once in a public final field by the constructor. getRoot returns only that root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list item that shows a single line of text.
 */
public final class FragmentBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView text;

    public FragmentBannerBinding(ConstraintLayout rootView, TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Callers attach this root view to the list row.
        return this.root;
    }
}
