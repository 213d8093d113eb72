/*
 * Holds typed references to the note editor screen's views. The constructor fills them once,
 * callers read the public final fields directly, and getRoot hands the outer ConstraintLayout to
 * whatever attaches the screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityNoteComposeBinding implements ViewBinding {
    public final FrameLayout adsBanner;
    /**
     * Typed as a plain View, so callers that need a subclass method must cast it; it is filled
     * from the last constructor argument.
     */
    public final View view;
    public final EditText edtNoteDetail;
    public final EditText edtNoteTitle;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    /**
     * Takes the layout's views in the order the caller looks them up.
     */
    public ActivityNoteComposeBinding(ConstraintLayout rootLayout, FrameLayout adsBanner, EditText edtNoteDetail, EditText edtNoteTitle, Toolbar toolbar, View view) {
        this.rootLayout = rootLayout;
        this.adsBanner = adsBanner;
        this.edtNoteDetail = edtNoteDetail;
        this.edtNoteTitle = edtNoteTitle;
        this.toolbar = toolbar;
        this.view = view;
    }

    /**
     * Returns the outer ConstraintLayout passed first.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
