/*
 * Holds the views of one list row, imgApp, imgCheckRemove and tvUsername, under a ConstraintLayout
 * root. The constructor assigns each once, and callers read the final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDualMessageBinding implements ViewBinding {
    /**
     * The two ImageView arguments sit next to each other, imgApp before imgCheckRemove; swapping
     * them compiles but binds each to the other's view.
     */
    public final ImageView imgApp;
    public final ImageView imgCheckRemove;
    public final ConstraintLayout rootLayout;
    public final TextView tvUsername;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept.
     */
    public ItemDualMessageBinding(ConstraintLayout rootLayout, CardView cardView, ImageView imgApp, ImageView imgCheckRemove, RelativeLayout rlApp, TextView tvUsername) {
        this.rootLayout = rootLayout;
        this.imgApp = imgApp;
        this.imgCheckRemove = imgCheckRemove;
        this.tvUsername = tvUsername;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
