/*
 * Typed view holder for the note list screen. The inflating code passes all six views and every
 * one is kept, so each field mirrors exactly one constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityListNotesBinding implements ViewBinding {
    public final FrameLayout adsBanner;
    public final ImageView imgPlus;
    public final LinearLayout llEmpty;
    public final RecyclerView rvNotes;
    public final ConstraintLayout rootLayout;
    /**
     * All six fields are final and are set once, in the constructor.
     */
    public final Toolbar toolbar;

    /**
     * Takes the layout's views in the order the caller looks them up. Nulls are stored
     * unchecked.
     */
    public ActivityListNotesBinding(ConstraintLayout rootLayout, FrameLayout adsBanner, ImageView imgPlus, LinearLayout llEmpty, RecyclerView rvNotes, Toolbar toolbar) {
        // Each argument has a different declared type, so the compiler rejects any reordering of
        // them.
        this.rootLayout = rootLayout;
        this.adsBanner = adsBanner;
        this.imgPlus = imgPlus;
        this.llEmpty = llEmpty;
        this.rvNotes = rvNotes;
        this.toolbar = toolbar;
    }

    /**
     * The root is the ConstraintLayout, the view to hand to a parent or set as content.
     */
    @Override
    public View getRoot() {
        // Returned as View, while rootLayout keeps the ConstraintLayout type.
        return this.rootLayout;
    }
}
