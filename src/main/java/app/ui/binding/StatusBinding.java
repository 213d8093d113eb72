package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout rootLayout;
    public final TextView textOne;
    public final TextView textTwo;

    /**
     * imageOne and imageTwo take the first two of the three ImageViews. textOne and textTwo take
     * the TextViews in order.
     */
    public StatusBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageTwo, ImageView thirdImageView, TextView textView, TextView textTwo) {
        this.rootLayout = constraintLayout;
        this.imageOne = imageView;
        this.imageTwo = imageTwo;
        this.textOne = textView;
        this.textTwo = textTwo;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
