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

public final class ListBinding implements ViewBinding {
    public final FrameLayout containerFrame;
    public final RelativeLayout emptyStateLayout;
    public final LinearLayout firstList;
    public final TextView footerView;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final LinearLayout secondList;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * Mapping is by position. The first ImageView is imageFirst and the first LinearLayout is
     * firstList. The first and second TextViews become titleView and subtitleView, and the last
     * TextView becomes footerView. Same-typed arguments in the wrong order still compile, so keep
     * caller order in step.
     */
    public ListBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageSecond, LinearLayout linearLayout, LinearLayout secondList, RelativeLayout relativeLayout, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView subtitleView, TextView thirdTextView, TextView footerView) {
        this.rootLayout = constraintLayout;
        this.containerFrame = frameLayout;
        this.imageFirst = imageView;
        this.imageSecond = imageSecond;
        this.firstList = linearLayout;
        this.secondList = secondList;
        this.emptyStateLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = textView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * The root is the ConstraintLayout passed first.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
