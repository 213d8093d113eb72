/*
 * Gathers the album list screen's views: the album RecyclerView, an empty-state layout, camera and
 * gallery entries, selection controls, a delete bar and a banner slot. The constructor fills every
 * final field once, and getRoot returns the outer layout that is attached to the screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPhotosBinding implements ViewBinding {
    public final FrameLayout adsBanner;
    public final ImageView imgPlus;
    public final ImageView imgSelect;
    /**
     * The LinearLayout fields are declared in a different order from the constructor, which takes
     * them alphabetically: llCamera, llEmpty, llGallery, llOption, llSelectAll.
     */
    public final LinearLayout llSelectAll;
    public final LinearLayout llOption;
    public final LinearLayout llCamera;
    public final LinearLayout llGallery;
    public final LinearLayout llEmpty;
    /**
     * Typed as a plain View and passed last, after all the TextViews.
     */
    public final View viewShadow;
    /**
     * In argument order the RecyclerView sits between the RelativeLayout and the Toolbar,
     * following the alphabetical order of the argument names.
     */
    public final RecyclerView rvAlbums;
    public final RelativeLayout rlDelete;
    public final ConstraintLayout rootLayout;
    /**
     * The constructor takes four TextViews in the order tvDelete, tvSelectAll, tvTakeCamera,
     * tvTitle, and a caller must pass them in exactly that order.
     */
    public final TextView tvDelete;
    public final TextView tvTitle;
    public final TextView tvTakeCamera;
    public final Toolbar toolbar;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept. Reordering same-typed arguments compiles but binds the wrong views.
     */
    public ActivityPhotosBinding(ConstraintLayout rootLayout, FrameLayout adsBanner, ImageView imgPlus, ImageView imgSelect, LinearLayout llCamera, LinearLayout llEmpty, LinearLayout llGallery, LinearLayout llOption, LinearLayout llSelectAll, RelativeLayout rlDelete, RecyclerView rvAlbums, Toolbar toolbar, TextView tvDelete, TextView tvSelectAll, TextView tvTakeCamera, TextView tvTitle, View viewShadow) {
        this.rootLayout = rootLayout;
        this.adsBanner = adsBanner;
        this.imgPlus = imgPlus;
        this.imgSelect = imgSelect;
        this.llCamera = llCamera;
        this.llEmpty = llEmpty;
        this.llGallery = llGallery;
        this.llOption = llOption;
        this.llSelectAll = llSelectAll;
        this.rlDelete = rlDelete;
        this.rvAlbums = rvAlbums;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
        this.tvTakeCamera = tvTakeCamera;
        this.tvTitle = tvTitle;
        this.viewShadow = viewShadow;
    }

    /**
     * The root is the first ConstraintLayout, not the RelativeLayout or the RecyclerView.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
