package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Binding for a banner card. The card and constraint containers, the inner linear layout and two
 * unnamed TextViews are accepted but not kept.
 */
public final class BannerCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Banner banner;
    @NonNull
    public final AppCompatImageView imgBlur;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgLogoApp;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final TextView tvDescriptionApp;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvTitleApp;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept. The five TextViews sit next to each other, so reordering them still compiles
     * but binds the wrong text.
     */
    public BannerCardBinding(LinearLayout rootView, Banner banner, CardView cardViewImage, ConstraintLayout cslApp, AppCompatImageView imgBlur, ImageView imgClose, ImageView imgLogoApp, AppCompatRatingBar ratingBar, LinearLayout linearLayout, TextView tvAd, TextView tvDescriptionApp, TextView tvInstall, TextView tvSecond, TextView tvTitleApp) {
        this.root = rootView;
        this.banner = banner;
        this.imgBlur = imgBlur;
        this.imgClose = imgClose;
        this.imgLogoApp = imgLogoApp;
        this.ratingBar = ratingBar;
        this.tvDescriptionApp = tvDescriptionApp;
        this.tvSecond = tvSecond;
        this.tvTitleApp = tvTitleApp;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
