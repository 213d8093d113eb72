/*
 * Holds the views of one note row, imgDelete, imgEdit, tvDateTime and tvTitle, under a
 * ConstraintLayout root. The constructor sets each once and exposes it as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemNoteBinding implements ViewBinding {
    /**
     * imgDelete and imgEdit are both ImageViews passed in that order, followed by a third
     * ImageView; a reordered call compiles but binds the wrong icons.
     */
    public final ImageView imgDelete;
    public final ImageView imgEdit;
    public final ConstraintLayout rootLayout;
    public final TextView tvDateTime;
    public final TextView tvTitle;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept.
     */
    public ItemNoteBinding(ConstraintLayout rootLayout, ImageView imgDelete, ImageView imgEdit, ImageView imgNote, TextView tvDateTime, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.tvDateTime = tvDateTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
