package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchBinding implements ViewBinding {
    public final ConstraintLayout cardFour;
    public final ConstraintLayout cardOne;
    public final ConstraintLayout cardThree;
    public final ConstraintLayout cardTwo;
    public final FrameLayout containerFrame;
    public final LinearLayout linearLayout;
    public final ConstraintLayout rootLayout;
    public final SwitchCompat switchView;
    public final Toolbar toolbar;

    /**
     * Cards map by position: cardOne is the first inner ConstraintLayout, and cardTwo to cardFour
     * are the third to fifth. linearLayout is the second LinearLayout. Everything after the root
     * is stored without null checks.
     */
    public SwitchBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout cardOne, ConstraintLayout thirdConstraintLayout, ConstraintLayout cardTwo, ConstraintLayout cardThree, ConstraintLayout cardFour, ImageView imageView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView, LinearLayout firstLinearLayout, LinearLayout linearLayout, LinearLayout thirdLinearLayout, SwitchCompat switchCompat, Toolbar toolbar) {
        this.rootLayout = constraintLayout;
        this.containerFrame = frameLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.linearLayout = linearLayout;
        this.switchView = switchCompat;
        this.toolbar = toolbar;
    }

    /**
     * The root is the first ConstraintLayout, not any of the cards.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
