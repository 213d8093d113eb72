package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {
    public final EditText editText;
    public final FrameLayout containerFrame;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * The first ConstraintLayout is the root. The first two TextViews become titleView and
     * subtitleView. Order matters because neighbouring arguments share a type and a swap compiles
     * silently.
     */
    public InputBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout secondConstraintLayout, ConstraintLayout thirdConstraintLayout, EditText editText, RecyclerView recyclerView, Toolbar toolbar, TextView textView, TextView subtitleView, TextView thirdTextView) {
        this.rootLayout = constraintLayout;
        this.containerFrame = frameLayout;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = textView;
        this.subtitleView = subtitleView;
    }

    /**
     * Returns rootLayout, the first argument, not one of the inner ConstraintLayouts.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
