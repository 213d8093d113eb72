/*
 * Runs a PIN entry screen. inflateBinding builds a PinScreenBinding from the activity_pin layout
 * and fails fast if any of its views is absent. setupObservers then wires the code view, toolbar,
 * keypad, delete and cancel views to listener objects. The activity holds two pieces of state,
 * isConfirming and enteredPin. The submit callback can reach them through the activity reference
 * it is given, and onBackPressed resets them when the user backs out of the confirm step. onStart
 * shows a banner ad in the adsBanner container on every start, and the binding field is always
 * read as a PinScreenBinding.
 */
package com.fx.dual.messenger.ui.pin;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fx.dual.messenger.widget.PasswordCodeView;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ads.AdsManager;
import app.base.BaseActivity;
import app.ui.binding.PinScreenBinding;
import ui.pin.listeners.PinBackPressListener;
import ui.pin.listeners.PinCloseListener;
import ui.pin.listeners.PinViewModel;
import ui.pin.listeners.PinDeleteListener;
import ui.pin.listeners.PinDigit0Listener;
import ui.pin.listeners.PinDigit1Listener;
import ui.pin.listeners.PinDigit2Listener;
import ui.pin.listeners.PinDigit3Listener;
import ui.pin.listeners.PinDigit4Listener;
import ui.pin.listeners.PinDigit5Listener;
import ui.pin.listeners.PinDigit6Listener;
import ui.pin.listeners.PinDigit7Listener;
import ui.pin.listeners.PinDigit8Listener;
import ui.pin.listeners.PinDigit9Listener;
import ui.pin.listeners.PinSubmitCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PinActivity extends BaseActivity {
    /**
     * True while the screen is in its confirm step; while false, a back press simply finishes the
     * activity.
     */
    public boolean isConfirming;
    /**
     * Starts as the empty string, and onBackPressed resets it to that value rather than null, so
     * readers can rely on it never being null from this class.
     */
    public String enteredPin = "";

    @Override
    public Class<PinViewModel> getViewModelClass() {
        return PinViewModel.class;
    }

    @Override
    public void setupObservers() {
        // The binding is null if this runs before inflation; in that case the method returns
        // without attaching any listener.
        PinScreenBinding screen = (PinScreenBinding) this.binding;
        if (screen == null) {
            return;
        }
        // The submit callback is the only keypad-side listener built with the activity as well as
        // the binding, so it can read and set the public isConfirming and enteredPin fields along
        // with the views.
        screen.codeView.setListener(new PinSubmitCallback(this, screen));
        screen.toolbar.setNavigationOnClickListener(new PinBackPressListener(this));
        // Each digit 0 to 9 has its own listener class, and each is built with only the binding,
        // so digit entry works through the views rather than the activity's fields.
        screen.tv0.setOnClickListener(new PinDigit0Listener(screen));
        screen.tv1.setOnClickListener(new PinDigit1Listener(screen));
        screen.tv2.setOnClickListener(new PinDigit2Listener(screen));
        screen.tv3.setOnClickListener(new PinDigit3Listener(screen));
        screen.tv4.setOnClickListener(new PinDigit4Listener(screen));
        screen.tv5.setOnClickListener(new PinDigit5Listener(screen));
        screen.tv6.setOnClickListener(new PinDigit6Listener(screen));
        screen.tv7.setOnClickListener(new PinDigit7Listener(screen));
        screen.tv8.setOnClickListener(new PinDigit8Listener(screen));
        screen.tv9.setOnClickListener(new PinDigit9Listener(screen));
        // The delete control is an ImageView in the layout, not a TextView like the digits, but it
        // takes a click listener the same way.
        screen.tvDelete.setOnClickListener(new PinDeleteListener(screen));
        // Cancel gets the activity rather than the binding, like the toolbar's back listener
        // above.
        screen.tvCancel.setOnClickListener(new PinCloseListener(this));
    }

    @Override
    public void onBackPressed() {
        // With no binding the back press is consumed and does nothing at all, not even finishing
        // the activity.
        PinScreenBinding screen = (PinScreenBinding) this.binding;
        if (screen == null) {
            return;
        }
        // super.onBackPressed is never called on either path; leaving the screen happens only
        // through finish here.
        if (!this.isConfirming) {
            finish();
            return;
        }
        // Leave the confirm step and ask for a new PIN again
        this.enteredPin = "";
        this.isConfirming = false;
        // Only the two fields and the title change; the code view's current content is not touched
        // on this path.
        screen.tvTitlePin.setText(getString(R.string.setup_your_new_pin));
    }

    @Override
    public void onStart() {
        super.onStart();
        // AdsManager.instance is created lazily on first use and then reused by every caller that
        // reads the field; checkNotNull below throws only if the field is null again after this
        // check.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager adsManager = AdsManager.instance;
        Intrinsics.checkNotNull(adsManager);
        ViewBinding currentBinding = this.binding;
        // If the binding is not set yet, null is passed in place of the adsBanner container.
        adsManager.showBanner(this, currentBinding == null ? null : ((PinScreenBinding) currentBinding).adsBanner);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // The layoutInflater argument is not used; the activity's own inflater builds the layout
        // with no parent and attachToRoot false, so the returned root is not yet attached to
        // anything.
        View view = getLayoutInflater().inflate(R.layout.activity_pin, null, false);
        // Holds the ID of the view being looked up, for the error below
        int id = R.id.adsBanner;
        // id is advanced before each lookup in a fixed order, so the first missing view is the one
        // reported. Example: if adsBanner through toolbar are found but tv0 is absent, id stays
        // R.id.tv0 and every remaining if falls through to the throw.
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            id = R.id.cslContainer;
            ConstraintLayout cslContainer = (ConstraintLayout) view.findViewById(R.id.cslContainer);
            if (cslContainer != null) {
                id = R.id.edtPin;
                PasswordCodeView edtPin = (PasswordCodeView) view.findViewById(R.id.edtPin);
                if (edtPin != null) {
                    id = R.id.llKeyboard;
                    LinearLayout llKeyboard = (LinearLayout) view.findViewById(R.id.llKeyboard);
                    if (llKeyboard != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.tv0;
                            TextView tv0 = (TextView) view.findViewById(R.id.tv0);
                            if (tv0 != null) {
                                id = R.id.tv1;
                                TextView tv1 = (TextView) view.findViewById(R.id.tv1);
                                if (tv1 != null) {
                                    id = R.id.tv2;
                                    TextView tv2 = (TextView) view.findViewById(R.id.tv2);
                                    if (tv2 != null) {
                                        id = R.id.tv3;
                                        TextView tv3 = (TextView) view.findViewById(R.id.tv3);
                                        if (tv3 != null) {
                                            id = R.id.tv4;
                                            TextView tv4 = (TextView) view.findViewById(R.id.tv4);
                                            if (tv4 != null) {
                                                id = R.id.tv5;
                                                TextView tv5 = (TextView) view.findViewById(R.id.tv5);
                                                if (tv5 != null) {
                                                    id = R.id.tv6;
                                                    TextView tv6 = (TextView) view.findViewById(R.id.tv6);
                                                    if (tv6 != null) {
                                                        id = R.id.tv7;
                                                        TextView tv7 = (TextView) view.findViewById(R.id.tv7);
                                                        if (tv7 != null) {
                                                            id = R.id.tv8;
                                                            TextView tv8 = (TextView) view.findViewById(R.id.tv8);
                                                            if (tv8 != null) {
                                                                id = R.id.tv9;
                                                                TextView tv9 = (TextView) view.findViewById(R.id.tv9);
                                                                if (tv9 != null) {
                                                                    id = R.id.tvCancel;
                                                                    TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
                                                                    if (tvCancel != null) {
                                                                        id = R.id.tvDelete;
                                                                        ImageView tvDelete = (ImageView) view.findViewById(R.id.tvDelete);
                                                                        if (tvDelete != null) {
                                                                            id = R.id.tvTitlePin;
                                                                            TextView tvTitlePin = (TextView) view.findViewById(R.id.tvTitlePin);
                                                                            if (tvTitlePin != null) {
                                                                                // Reached only when all eighteen child views were
                                                                                // found. The root is cast to ConstraintLayout, so
                                                                                // the layout's root element must be one or a
                                                                                // ClassCastException follows.
                                                                                return new PinScreenBinding((ConstraintLayout) view,
                                                                                        adsBanner, cslContainer, edtPin, llKeyboard,
                                                                                        toolbar, tv0, tv1, tv2, tv3,
                                                                                        tv4, tv5, tv6, tv7, tv8,
                                                                                        tv9, tvCancel, tvDelete, tvTitlePin);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in the form package:type/entry, so for the tv0
        // example the message ends in id/tv0.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
