/*
 * Filled by SubscriptionActivity.inflate, which looks up each view by id and passes them in
 * id-array order. The kept fields are what initView wires: pager and indicator, product list,
 * close image, buy panel and the two link texts.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of the onboarding layout. Guidelines and the linear and relative containers are
 * accepted but not kept.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * From btnBuy; the buy click listener is set on it.
     */
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final DotsIndicator indicator;
    /**
     * From ivClose; carries the close click listener.
     */
    @NonNull
    public final ImageView image;
    /**
     * From rvProducts; shows the product adapter.
     */
    @NonNull
    public final RecyclerView list;
    /**
     * From tvTitle; initView sets nothing on it.
     */
    @NonNull
    public final TextView title;
    /**
     * From tvPrivacyPolicy; carries the privacy policy click.
     */
    @NonNull
    public final TextView subtitle;
    /**
     * From tvTermsOfService; carries the terms click.
     */
    @NonNull
    public final TextView footer;
    /**
     * From viewPager; holds the banner pages.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Only nine of the fifteen arguments are stored. Several arguments share a type, so swapping
     * two of them still compiles but wires the wrong view.
     */
    public ActivitySubscriptionBinding(ConstraintLayout rootView, ConstraintLayout bottomPanel, DotsIndicator indicator, Guideline guideline, Guideline guideline1, Guideline guideline2, ImageView image, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout1, RecyclerView list, TextView title, TextView subtitle, TextView footer, ViewPager2 pager) {
        this.root = rootView;
        this.bottomPanel = bottomPanel;
        this.indicator = indicator;
        this.image = image;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.pager = pager;
    }

    @NonNull
    @Override
    public View getRoot() {
        // This is the view that callers attach to the screen.
        return this.root;
    }
}
