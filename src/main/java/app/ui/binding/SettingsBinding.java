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

public final class SettingsBinding implements ViewBinding {
    public final FrameLayout adsBanner;
    public final ImageView imgPlus;
    public final ImageView ivSelectAll;
    public final LinearLayout llSelectAll;
    public final LinearLayout llOption;
    public final LinearLayout llCamera;
    public final LinearLayout llGallery;
    public final LinearLayout llEmpty;
    public final View viewShadow;
    public final RecyclerView rvAlbums;
    public final RelativeLayout rlDelete;
    public final ConstraintLayout rootLayout;
    public final TextView tvDelete;
    public final TextView tvTitle;
    public final TextView tvTakeCamera;
    public final Toolbar toolbar;

    /**
     * The LinearLayouts map in order to llCamera through llSelectAll. tvDelete is the first
     * TextView, and tvTakeCamera and tvTitle are the third and fourth. The last argument is a plain
     * View kept as viewShadow. Reordering same-typed arguments compiles but binds the wrong views.
     */
    public SettingsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ImageView ivSelectAll, LinearLayout linearLayout, LinearLayout llEmpty, LinearLayout llGallery, LinearLayout llOption, LinearLayout llSelectAll, RelativeLayout rlDelete, RecyclerView rvAlbums, Toolbar toolbar, TextView textView, TextView secondTextView, TextView tvTakeCamera, TextView tvTitle, View view) {
        this.rootLayout = constraintLayout;
        this.adsBanner = frameLayout;
        this.imgPlus = imageView;
        this.ivSelectAll = ivSelectAll;
        this.llCamera = linearLayout;
        this.llEmpty = llEmpty;
        this.llGallery = llGallery;
        this.llOption = llOption;
        this.llSelectAll = llSelectAll;
        this.rlDelete = rlDelete;
        this.rvAlbums = rvAlbums;
        this.toolbar = toolbar;
        this.tvDelete = textView;
        this.tvTakeCamera = tvTakeCamera;
        this.tvTitle = tvTitle;
        this.viewShadow = view;
    }

    /**
     * The root is the first ConstraintLayout, not the RelativeLayout or the RecyclerView.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
