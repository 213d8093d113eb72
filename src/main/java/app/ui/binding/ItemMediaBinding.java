/*
 * Holds the views of one media item, imgAlbum, imgSelected, llVideo and tvTime, under a
 * ConstraintLayout root. Unlike most bindings here, it keeps every constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMediaBinding implements ViewBinding {
    public final ImageView imgAlbum;
    public final ImageView imgSelected;
    /**
     * The only LinearLayout argument, passed between the two ImageViews and tvTime.
     */
    public final LinearLayout llVideo;
    public final ConstraintLayout rootLayout;
    public final TextView tvTime;

    /**
     * Takes the layout's views in the order the caller looks them up.
     */
    public ItemMediaBinding(ConstraintLayout rootLayout, ImageView imgAlbum, ImageView imgSelected, LinearLayout llVideo, TextView tvTime) {
        this.rootLayout = rootLayout;
        this.imgAlbum = imgAlbum;
        this.imgSelected = imgSelected;
        this.llVideo = llVideo;
        this.tvTime = tvTime;
    }

    /**
     * Returns rootLayout, the first constructor argument.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
