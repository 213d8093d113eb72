package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MediaCardBinding implements ViewBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    /**
     * The root is the ConstraintLayout, not the CardView. The ImageViews map to imageOne then
     * imageTwo in argument order.
     */
    public MediaCardBinding(ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, ImageView imageTwo, RelativeLayout relativeLayout, TextView textView) {
        this.rootLayout = constraintLayout;
        this.imageOne = imageView;
        this.imageTwo = imageTwo;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
