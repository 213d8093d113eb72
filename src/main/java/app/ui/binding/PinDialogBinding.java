/*
 * Holds the PIN dialog's views: a PinCodeView, digit keys tv0 to tv9 and tvDelete, all set once by
 * the constructor. It resembles PasswordBinding, but it has no adsBanner field and its root field
 * is named root rather than rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.dual.messenger.widget.PinCodeView;

/**
 * Binding of dialog_password. The digit keys tv0 to tv9 are named by their view ids.
 */
public final class PinDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Set from edtPin, the third constructor argument. It follows root and cslContainer, which are
     * both ConstraintLayouts, so passing those two swapped compiles and changes what getRoot
     * returns.
     */
    public final PinCodeView pinCodeView;
    public final TextView tv0;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;
    public final TextView tv8;
    public final TextView tv9;
    /**
     * An ImageView, unlike the digit keys, which are TextViews.
     */
    public final ImageView tvDelete;

    public PinDialogBinding(ConstraintLayout root, ConstraintLayout cslContainer, PinCodeView edtPin, LinearLayout llKeyboard, Toolbar toolbar, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvCancel, ImageView tvDelete) {
        this.root = root;
        this.pinCodeView = edtPin;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvDelete = tvDelete;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
