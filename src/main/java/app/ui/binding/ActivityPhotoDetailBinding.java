/*
 * Bundles the photo detail screen's views: a ViewPager2 pager, a progress bar, two RelativeLayout
 * bars, a toolbar and four TextView actions. The constructor fixes every reference once and
 * exposes it as a final field, so one instance serves one inflated layout for its whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityPhotoDetailBinding implements ViewBinding {
    public final ProgressBar progress;
    public final RelativeLayout rlOption;
    public final RelativeLayout rlToolbar;
    public final ConstraintLayout rootLayout;
    /**
     * The four action labels are declared share, delete, save, info, but the constructor takes
     * them alphabetically: delete, info, save, share.
     */
    public final TextView tvShare;
    public final TextView tvDelete;
    public final TextView tvSave;
    public final TextView tvInfo;
    public final Toolbar toolbar;
    /**
     * Declared last but passed second, straight after the root; field order here does not follow
     * argument order.
     */
    public final ViewPager2 pager;

    /**
     * Takes the layout's views in the order the caller looks them up. A reordered call still
     * compiles because neighbouring arguments share a type.
     */
    public ActivityPhotoDetailBinding(ConstraintLayout rootLayout, ViewPager2 pager, ProgressBar progress, RelativeLayout rlOption, RelativeLayout rlToolbar, Toolbar toolbar, TextView tvDelete, TextView tvInfo, TextView tvSave, TextView tvShare) {
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.progress = progress;
        this.rlOption = rlOption;
        this.rlToolbar = rlToolbar;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
        this.tvInfo = tvInfo;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
    }

    /**
     * The root is the first argument, the ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
