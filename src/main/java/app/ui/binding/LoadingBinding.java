/*
 * Holds the RelativeLayout root of a loading layout so callers can reach it through the
 * ViewBinding interface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public LoadingBinding(RelativeLayout relativeLayout, ProgressBar progressBar) {
        this.rootLayout = relativeLayout;
    }

    /**
     * getRoot returns the layout passed to the constructor unchanged.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
