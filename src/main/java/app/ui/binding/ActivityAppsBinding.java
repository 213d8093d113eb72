/*
 * Typed view holder for the apps screen. The inflating code passes ten views, and seven are kept
 * in public final fields. Callers use those fields and getRoot() instead of repeated lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAppsBinding implements ViewBinding {
    public final EditText edtSearch;
    public final FrameLayout adsBanner;
    public final RecyclerView rvApps;
    public final ConstraintLayout rootLayout;
    public final TextView tvSave;
    public final Toolbar toolbar;
    public final TextView tvAddNetwork;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept.
     */
    public ActivityAppsBinding(ConstraintLayout rootLayout, FrameLayout adsBanner, ConstraintLayout cslContainer, ConstraintLayout cslSearch, EditText edtSearch, RecyclerView rvApps, Toolbar toolbar, TextView tvAddNetwork, TextView tvSave, TextView tvTitle) {
        // cslContainer, cslSearch and tvTitle receive no field, and no argument is null-checked.
        this.rootLayout = rootLayout;
        this.adsBanner = adsBanner;
        // rootLayout, cslContainer and cslSearch are all ConstraintLayouts, and tvAddNetwork,
        // tvSave and tvTitle are all TextViews, so swapped arguments still compile.
        this.edtSearch = edtSearch;
        this.rvApps = rvApps;
        this.toolbar = toolbar;
        this.tvAddNetwork = tvAddNetwork;
        this.tvSave = tvSave;
    }

    /**
     * Returns rootLayout, the first argument, not one of the inner ConstraintLayouts.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
