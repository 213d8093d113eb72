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
    public final AppCompatImageView image;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView description;

    /**
     * The name, textView and textView1 arguments are all TextViews and sit next to each other.
     * Reordering them still compiles but binds the wrong text.
     */
    public BannerCardBinding(LinearLayout rootView, Banner banner, CardView cardView, ConstraintLayout constraintLayout, AppCompatImageView image, ImageView badge, ImageView thumbnail, AppCompatRatingBar ratingBar, LinearLayout linearLayout, TextView textView, TextView name, TextView textView1, TextView price, TextView description) {
        this.root = rootView;
        this.banner = banner;
        this.image = image;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.ratingBar = ratingBar;
        this.name = name;
        this.price = price;
        this.description = description;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
