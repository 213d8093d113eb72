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

public final class SettingsBinding implements ViewBinding {
    public final FrameLayout containerFrame;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final LinearLayout linearFive;
    public final LinearLayout linearFour;
    public final LinearLayout linearOne;
    public final LinearLayout linearThree;
    public final LinearLayout linearTwo;
    public final View divider;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout rootLayout;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    public final Toolbar toolbar;

    /**
     * The LinearLayouts map in order to linearOne through linearFive. textOne is the first
     * TextView, and textTwo and textThree are the third and fourth. The last argument is a plain
     * View kept as divider. Reordering same-typed arguments compiles but binds the wrong views.
     */
    public SettingsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageTwo, LinearLayout linearLayout, LinearLayout linearTwo, LinearLayout linearThree, LinearLayout linearFour, LinearLayout linearFive, RelativeLayout relativeLayout, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView secondTextView, TextView textTwo, TextView textThree, View view) {
        this.rootLayout = constraintLayout;
        this.containerFrame = frameLayout;
        this.imageOne = imageView;
        this.imageTwo = imageTwo;
        this.linearOne = linearLayout;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.linearFive = linearFive;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textOne = textView;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.divider = view;
    }

    /**
     * The root is the first ConstraintLayout, not the RelativeLayout or the RecyclerView.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
