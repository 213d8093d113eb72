/*
 * Binds a screen that has an images card, a videos card, a count TextView for each, a toolbar and
 * a banner slot. The constructor fixes every field once, and the outer ConstraintLayout is what
 * getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityStorageBinding implements ViewBinding {
    /**
     * clImages and clVideos share the ConstraintLayout type with the root, so swapping either with
     * the first argument would still compile.
     */
    public final ConstraintLayout clImages;
    public final ConstraintLayout clVideos;
    public final FrameLayout adsBanner;
    public final ConstraintLayout rootLayout;
    /**
     * tvCountImages and tvCountVideos are adjacent TextView arguments; swapping them compiles and
     * shows each count in the other's place.
     */
    public final TextView tvCountImages;
    public final TextView tvCountVideos;
    public final Toolbar toolbar;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept.
     */
    public ActivityStorageBinding(ConstraintLayout rootLayout, FrameLayout adsBanner, ConstraintLayout clImages, ConstraintLayout clVideos, ImageView imgImage, ImageView imgRight, ImageView imgRightVideo, ImageView imgVideo, Toolbar toolbar, TextView tvCountImages, TextView tvCountVideos, TextView tvTitle, TextView tvTitleImages) {
        this.rootLayout = rootLayout;
        this.adsBanner = adsBanner;
        this.clImages = clImages;
        this.clVideos = clVideos;
        this.toolbar = toolbar;
        this.tvCountImages = tvCountImages;
        this.tvCountVideos = tvCountVideos;
    }

    /**
     * The root is the ConstraintLayout passed first.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
