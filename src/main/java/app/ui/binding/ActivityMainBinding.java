/*
 * Typed view holder for the main screen. The inflating code passes eighteen views, and fourteen
 * are kept in public final fields. Screen code uses those fields and getRoot() instead of
 * searching the view hierarchy.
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

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The three card fields are declared in the order browser, note, file, but the constructor
     * takes them as browser, file, note; match callers to the parameters.
     */
    public final ConstraintLayout clBrowser;
    public final ConstraintLayout clNote;
    public final ConstraintLayout clFile;
    public final FrameLayout adsBanner;
    public final ImageView imgClose;
    public final ImageView imgPlus;
    public final LinearLayout llEmpty;
    public final RecyclerView rvAccounts;
    public final RelativeLayout rlDelete;
    public final ConstraintLayout rootLayout;
    public final TextView tvDelete;
    public final TextView tvTitle;
    public final TextView tvEdit;
    public final Toolbar toolbar;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept.
     */
    public ActivityMainBinding(ConstraintLayout rootLayout, FrameLayout adsBanner, ConstraintLayout clBrowser, ConstraintLayout clFile, ConstraintLayout clNote, ImageView imgClose, ImageView imgPlus, LinearLayout llEmpty, LinearLayout llUtils, RelativeLayout rlCustom, RelativeLayout rlDelete, RelativeLayout rlList, RecyclerView rvAccounts, Toolbar toolbar, TextView tvDefaultApps, TextView tvDelete, TextView tvEdit, TextView tvTitle) {
        // llUtils, rlCustom, rlList and tvDefaultApps get no field, and no argument is
        // null-checked.
        this.rootLayout = rootLayout;
        this.adsBanner = adsBanner;
        // rootLayout and the three cl views share one type, as do the three RelativeLayouts and
        // the four TextViews, so a misordered call compiles and binds the wrong view.
        this.clBrowser = clBrowser;
        this.clFile = clFile;
        this.clNote = clNote;
        this.imgClose = imgClose;
        this.imgPlus = imgPlus;
        this.llEmpty = llEmpty;
        this.rlDelete = rlDelete;
        this.rvAccounts = rvAccounts;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
    }

    /**
     * The root is the first ConstraintLayout, never one of the three cards.
     */
    @Override
    public View getRoot() {
        // Typed as View; rootLayout keeps the ConstraintLayout type.
        return this.rootLayout;
    }
}
