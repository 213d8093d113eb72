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

public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout cardOne;
    public final ConstraintLayout cardThree;
    public final ConstraintLayout cardTwo;
    public final FrameLayout containerFrame;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout rootLayout;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    public final Toolbar toolbar;

    /**
     * This constructor takes eighteen positional arguments. The cards map in order to cardOne,
     * cardTwo and cardThree. The relativeLayout field takes the second of the three
     * RelativeLayouts. textOne to textThree take the second to fourth TextViews. imageOne and
     * linearLayout take the first of their type.
     */
    public DetailBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout cardOne, ConstraintLayout cardTwo, ConstraintLayout cardThree, ImageView imageView, ImageView imageTwo, LinearLayout linearLayout, LinearLayout secondLinearLayout, RelativeLayout firstRelativeLayout, RelativeLayout relativeLayout, RelativeLayout thirdRelativeLayout, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView textOne, TextView textTwo, TextView textThree) {
        this.rootLayout = constraintLayout;
        this.containerFrame = frameLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.imageOne = imageView;
        this.imageTwo = imageTwo;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * The root is the first ConstraintLayout, never one of the three cards.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
