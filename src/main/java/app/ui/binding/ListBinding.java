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
    public final RelativeLayout rlDelete;
    public final LinearLayout llEmpty;
    public final TextView tvTitle;
    public final ImageView imageFirst;
    public final ImageView ivSelectAll;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final LinearLayout llSelectAll;
    public final TextView ivRename;
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * Mapping is by position. The first ImageView is imageFirst and the first LinearLayout is
     * llEmpty. The first and second TextViews become titleView and ivRename, and the last
     * TextView becomes tvTitle. Same-typed arguments in the wrong order still compile, so keep
     * caller order in step.
     */
    public ListBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ImageView ivSelectAll, LinearLayout linearLayout, LinearLayout llSelectAll, RelativeLayout relativeLayout, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView ivRename, TextView thirdTextView, TextView tvTitle) {
        this.rootLayout = constraintLayout;
        this.containerFrame = frameLayout;
        this.imageFirst = imageView;
        this.ivSelectAll = ivSelectAll;
        this.llEmpty = linearLayout;
        this.llSelectAll = llSelectAll;
        this.rlDelete = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = textView;
        this.ivRename = ivRename;
        this.tvTitle = tvTitle;
    }

    /**
     * The root is the ConstraintLayout passed first.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
