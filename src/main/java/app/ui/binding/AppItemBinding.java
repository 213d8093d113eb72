/*
 * Holds the views of one app list row, imgApp, imgChoose and tvAppName, inside a ConstraintLayout
 * root that getRoot returns. The constructor sets each field once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AppItemBinding implements ViewBinding {
    public final ImageView imgApp;
    public final ImageView imgChoose;
    public final ConstraintLayout rootLayout;
    public final TextView tvAppName;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept.
     */
    public AppItemBinding(ConstraintLayout rootLayout, CardView cardView, ImageView imgApp, ImageView imgChoose, TextView tvAppName) {
        this.rootLayout = rootLayout;
        this.imgApp = imgApp;
        this.imgChoose = imgChoose;
        this.tvAppName = tvAppName;
    }

    /**
     * Returns the first constructor argument, which is the row's outer ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
