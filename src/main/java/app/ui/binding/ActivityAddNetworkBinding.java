/*
 * Typed view holder for the add-network screen. Code that inflates the layout passes all eleven
 * views to the constructor and keeps this object. It then reads the public final fields and
 * getRoot() instead of finding the views again.
 */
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

public final class ActivityAddNetworkBinding implements ViewBinding {
    public final FrameLayout adsBanner;
    public final EditText edtNetworkUrl;
    public final RelativeLayout rlUploadImage;
    public final RelativeLayout rlSave;
    public final ConstraintLayout rootLayout;
    public final EditText edtNetworkName;
    public final ImageView imgNetwork;
    public final Toolbar toolbar;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept.
     */
    public ActivityAddNetworkBinding(ConstraintLayout rootLayout, FrameLayout adsBanner, EditText edtNetworkName, EditText edtNetworkUrl, ImageView imgNetwork, LinearLayout llInput, RelativeLayout rlSave, RelativeLayout rlUploadImage, Toolbar toolbar, TextView toolbarTitle, TextView tvUpload) {
        // No argument is checked, so a null view is stored as a null field.
        this.rootLayout = rootLayout;
        this.adsBanner = adsBanner;
        // edtNetworkName and edtNetworkUrl share a type, as do rlSave and rlUploadImage, so
        // swapping either pair compiles and silently binds the wrong view.
        this.edtNetworkName = edtNetworkName;
        this.edtNetworkUrl = edtNetworkUrl;
        this.imgNetwork = imgNetwork;
        this.rlSave = rlSave;
        this.rlUploadImage = rlUploadImage;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout passed first, which is the view to attach or set as content.
     */
    @Override
    public View getRoot() {
        // Typed as View; callers that need ConstraintLayout methods use rootLayout.
        return this.rootLayout;
    }
}
