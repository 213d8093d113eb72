package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    public final FrameLayout containerFrame;
    public final EditText filterInput;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout rootLayout;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final Toolbar toolbar;

    /**
     * Arguments are positional. The two EditTexts become searchInput then filterInput, and the two
     * RelativeLayouts become headerLayout then footerLayout. Swapping same-typed arguments still
     * compiles but binds the wrong views. Nulls are stored without checks.
     */
    public SearchBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, EditText editText, EditText filterInput, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout footerLayout, Toolbar toolbar, TextView textView, TextView secondTextView) {
        this.rootLayout = constraintLayout;
        this.containerFrame = frameLayout;
        this.searchInput = editText;
        this.filterInput = filterInput;
        this.searchIcon = imageView;
        this.headerLayout = relativeLayout;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout passed first, which is the view to attach or set as content.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
