package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    public final FrameLayout containerFrame;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    /**
     * Every argument here has a distinct type, so the compiler catches a mixed-up call. Nulls are
     * still stored unchecked.
     */
    public HeaderBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootLayout = constraintLayout;
        this.containerFrame = frameLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The root is the ConstraintLayout, the view to hand to a parent or set as content.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
