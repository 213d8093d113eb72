/*
 * Holds the views of one album row, imgAlbum, imgSelected, tvCount and tvTitle. The constructor
 * sets them once, and whatever fills the row reads them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAlbumBinding implements ViewBinding {
    public final ImageView imgAlbum;
    public final ImageView imgSelected;
    public final ConstraintLayout rootLayout;
    public final TextView tvCount;
    public final TextView tvTitle;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept. The root is the first ConstraintLayout, not clImage.
     */
    public ItemAlbumBinding(ConstraintLayout rootLayout, ConstraintLayout clImage, ImageView imgAlbum, ImageView imgSelected, TextView tvCount, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.imgAlbum = imgAlbum;
        this.imgSelected = imgSelected;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns rootLayout; a reordered call that passes clImage first would compile and make this
     * return the inner layout instead.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
