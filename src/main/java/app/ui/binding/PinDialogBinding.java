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
 * Binding of dialog_password. The digit keys are named by the key code they send (key7 types 0).
 */
public final class PinDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PinCodeView pinCodeView;
    public final TextView key7;
    public final TextView key8;
    public final TextView key9;
    public final TextView key10;
    public final TextView key11;
    public final TextView key12;
    public final TextView key13;
    public final TextView key14;
    public final TextView key15;
    public final TextView key16;
    public final ImageView backspace;

    public PinDialogBinding(ConstraintLayout root, ConstraintLayout cslContainer, PinCodeView edtPin, LinearLayout llKeyboard, Toolbar toolbar, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvCancel, ImageView tvDelete) {
        this.root = root;
        this.pinCodeView = edtPin;
        this.key7 = tv0;
        this.key8 = tv1;
        this.key9 = tv2;
        this.key10 = tv3;
        this.key11 = tv4;
        this.key12 = tv5;
        this.key13 = tv6;
        this.key14 = tv7;
        this.key15 = tv8;
        this.key16 = tv9;
        this.backspace = tvDelete;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
