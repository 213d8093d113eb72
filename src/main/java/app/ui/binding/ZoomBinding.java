/*
 * Pairs a ConstraintLayout root with the PhotoView inside it so code can reach the zoomable image
 * view directly, and exposes the root through ViewBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class ZoomBinding implements ViewBinding {
    public final PhotoView photoView;
    public final ConstraintLayout rootLayout;

    public ZoomBinding(ConstraintLayout constraintLayout, PhotoView photoView) {
        this.rootLayout = constraintLayout;
        this.photoView = photoView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
