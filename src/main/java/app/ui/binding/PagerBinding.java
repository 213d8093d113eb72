package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final RelativeLayout relativeOne;
    public final RelativeLayout relativeTwo;
    public final ConstraintLayout rootLayout;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * The TextViews map in order to textOne through textFour. The RelativeLayouts map to
     * relativeOne then relativeTwo. A reordered call still compiles because neighbouring arguments
     * share a type.
     */
    public PagerBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager, ProgressBar progressBar, RelativeLayout relativeLayout, RelativeLayout relativeTwo, Toolbar toolbar, TextView textView, TextView textTwo, TextView textThree, TextView textFour) {
        this.rootLayout = constraintLayout;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.relativeOne = relativeLayout;
        this.relativeTwo = relativeTwo;
        this.toolbar = toolbar;
        this.textOne = textView;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    /**
     * The root is the first argument, the ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
