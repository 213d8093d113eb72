package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AudioBinding implements ViewBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final LinearLayout linearLayout;
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    /**
     * Only the two ImageViews share a type, so only they can be swapped unnoticed. They map to
     * imageOne then imageTwo.
     */
    public AudioBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageTwo, LinearLayout linearLayout, TextView textView) {
        this.rootLayout = constraintLayout;
        this.imageOne = imageView;
        this.imageTwo = imageTwo;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
