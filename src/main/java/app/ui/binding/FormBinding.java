package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final FrameLayout containerFrame;
    public final View divider;
    public final EditText editOne;
    public final EditText editTwo;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    /**
     * The first EditText becomes editOne and the second becomes editTwo. The trailing plain View
     * is held as divider, so a swap with another View subtype would still compile.
     */
    public FormBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, EditText editText, EditText editTwo, Toolbar toolbar, View view) {
        this.rootLayout = constraintLayout;
        this.containerFrame = frameLayout;
        this.editOne = editText;
        this.editTwo = editTwo;
        this.toolbar = toolbar;
        this.divider = view;
    }

    /**
     * Returns the outer ConstraintLayout passed first.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
