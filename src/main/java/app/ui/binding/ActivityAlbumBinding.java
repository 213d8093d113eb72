/*
 * Typed view holder for the album screen. Whoever inflates the layout passes thirteen views, and
 * the binding keeps twelve of them as public final fields. Screen code reads those fields and
 * getRoot() rather than finding views again; only tvSelectAll has no field.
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

public final class ActivityAlbumBinding implements ViewBinding {
    public final FrameLayout adsBanner;
    public final RelativeLayout rlDelete;
    public final LinearLayout llEmpty;
    public final TextView tvTitle;
    public final ImageView imgPlus;
    public final ImageView imgSelect;
    public final RecyclerView rvAlbums;
    public final ConstraintLayout rootLayout;
    public final LinearLayout llSelectAll;
    public final TextView tvEdit;
    public final Toolbar toolbar;
    public final TextView tvDelete;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept. Same-typed arguments in the wrong order still compile, so keep caller order
     * in step.
     */
    public ActivityAlbumBinding(ConstraintLayout rootLayout, FrameLayout adsBanner, ImageView imgPlus, ImageView imgSelect, LinearLayout llEmpty, LinearLayout llSelectAll, RelativeLayout rlDelete, RecyclerView rvAlbums, Toolbar toolbar, TextView tvDelete, TextView tvEdit, TextView tvSelectAll, TextView tvTitle) {
        // Arguments are stored without null checks, so a missing view becomes a null field.
        this.rootLayout = rootLayout;
        this.adsBanner = adsBanner;
        // Examples of such pairs: imgPlus and imgSelect, llEmpty and llSelectAll, and the four
        // TextViews tvDelete, tvEdit, tvSelectAll and tvTitle, which all share one type.
        this.imgPlus = imgPlus;
        this.imgSelect = imgSelect;
        this.llEmpty = llEmpty;
        this.llSelectAll = llSelectAll;
        this.rlDelete = rlDelete;
        this.rvAlbums = rvAlbums;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
    }

    /**
     * The root is the ConstraintLayout passed first.
     */
    @Override
    public View getRoot() {
        // Typed as View; use rootLayout directly for ConstraintLayout methods.
        return this.rootLayout;
    }
}
