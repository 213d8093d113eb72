package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CounterBinding implements ViewBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout rootLayout;
    public final TextView textOne;
    public final TextView textTwo;

    /**
     * The root is the first ConstraintLayout. The first ImageView and TextView become imageOne and
     * textOne, and the next ones become imageTwo and textTwo.
     */
    public CounterBinding(ConstraintLayout constraintLayout, ConstraintLayout secondConstraintLayout, ImageView imageView, ImageView imageTwo, TextView textView, TextView textTwo) {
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
