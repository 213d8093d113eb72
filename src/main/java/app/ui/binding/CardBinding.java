package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final ConstraintLayout cardOne;
    public final ConstraintLayout cardTwo;
    public final FrameLayout containerFrame;
    public final ConstraintLayout rootLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final Toolbar toolbar;

    /**
     * cardOne and cardTwo take the inner ConstraintLayouts in order. textOne and textTwo take the
     * first two TextViews. Adjacent arguments share types, so order is checked by nothing but the
     * caller.
     */
    public CardBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout cardOne, ConstraintLayout cardTwo, ImageView imageView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, Toolbar toolbar, TextView textView, TextView textTwo, TextView thirdTextView, TextView fourthTextView) {
        this.rootLayout = constraintLayout;
        this.containerFrame = frameLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.toolbar = toolbar;
        this.textOne = textView;
        this.textTwo = textTwo;
    }

    /**
     * The root is the ConstraintLayout passed first.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
