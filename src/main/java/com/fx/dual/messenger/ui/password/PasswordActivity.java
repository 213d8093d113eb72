/*
 * Runs a PIN entry screen with an on-screen keypad. It reads a move-main flag from the intent,
 * then connects the PinCodeView to PasswordCheckAction, ten digit keys to their own listeners, a
 * backspace image and a cancel key. The toolbar back button goes to PasswordBackClickListener.
 * Every digit and backspace listener gets the binding rather than the activity, so keypad changes
 * go through the bound views. Each start shows a banner through the shared AdsManager. The binding
 * is built by a chain of seventeen view lookups, and the first missing view ends the chain with an
 * exception naming it.
 */
package com.fx.dual.messenger.ui.password;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ads.AdsManager;

import app.base.BaseActivity;
import app.ui.binding.PasswordBinding;
import app.ui.password.BackspaceClickListener;
import app.ui.password.CloseClickListener;
import app.ui.password.PasswordBackClickListener;
import app.ui.password.PasswordCheckAction;
import app.ui.password.PasswordViewModel;
import app.ui.password.PasswordDigit0Listener;
import app.ui.password.PasswordDigit1Listener;
import app.ui.password.PasswordDigit2Listener;
import app.ui.password.PasswordDigit3Listener;
import app.ui.password.PasswordDigit4Listener;
import app.ui.password.PasswordDigit5Listener;
import app.ui.password.PasswordDigit6Listener;
import app.ui.password.PasswordDigit7Listener;
import app.ui.password.PasswordDigit8Listener;
import app.ui.password.PasswordDigit9Listener;

import com.fx.dual.messenger.widget.PinCodeView;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordActivity extends BaseActivity {
    /**
     * The value used when the launching intent has no move-main extra.
     */
    public static final int DEFAULT_MOVE_MAIN_FLAG = 0;
    /**
     * Holds 0 until setupObservers has run. After that it holds the value read from the intent,
     * which other code can read from this public field.
     */
    public int moveMainFlag;

    @Override
    public Class<PasswordViewModel> getViewModelClass() {
        return PasswordViewModel.class;
    }

    @Override
    public void setupObservers() {
        // Read before the binding check, so the flag is set even when the binding is null. A
        // missing extra gives DEFAULT_MOVE_MAIN_FLAG (0). The key must match the sender exactly.
        this.moveMainFlag = getIntent().getIntExtra("com.fx.dual.messenger.ui.password.MOVE_MAIN_KEY", DEFAULT_MOVE_MAIN_FLAG);
        PasswordBinding activityVerifyBinding = (PasswordBinding) this.binding;
        if (activityVerifyBinding != null) {
            // PasswordCheckAction receives both this activity and the binding, so the check it
            // runs on the PIN view can reach screen state as well as the activity.
            activityVerifyBinding.pinCodeView.setListener(new PasswordCheckAction(this, activityVerifyBinding));
            // The toolbar's back arrow and tvCancel use separate listener classes.
            activityVerifyBinding.toolbar.setNavigationOnClickListener(new PasswordBackClickListener(this));
            // Each digit key has its own listener class: tv0 uses PasswordDigit0Listener and tv9
            // uses PasswordDigit9Listener. Keep this pairing when moving keys.
            activityVerifyBinding.tv0.setOnClickListener(new PasswordDigit0Listener(activityVerifyBinding));
            activityVerifyBinding.tv1.setOnClickListener(new PasswordDigit1Listener(activityVerifyBinding));
            activityVerifyBinding.tv2.setOnClickListener(new PasswordDigit2Listener(activityVerifyBinding));
            activityVerifyBinding.tv3.setOnClickListener(new PasswordDigit3Listener(activityVerifyBinding));
            activityVerifyBinding.tv4.setOnClickListener(new PasswordDigit4Listener(activityVerifyBinding));
            activityVerifyBinding.tv5.setOnClickListener(new PasswordDigit5Listener(activityVerifyBinding));
            activityVerifyBinding.tv6.setOnClickListener(new PasswordDigit6Listener(activityVerifyBinding));
            activityVerifyBinding.tv7.setOnClickListener(new PasswordDigit7Listener(activityVerifyBinding));
            activityVerifyBinding.tv8.setOnClickListener(new PasswordDigit8Listener(activityVerifyBinding));
            activityVerifyBinding.tv9.setOnClickListener(new PasswordDigit9Listener(activityVerifyBinding));
            // tvDelete is an ImageView despite its prefix. Its listener gets the binding, like the
            // digit keys do.
            activityVerifyBinding.tvDelete.setOnClickListener(new BackspaceClickListener(activityVerifyBinding));
            // The cancel key's listener holds only the activity, not the binding.
            activityVerifyBinding.tvCancel.setOnClickListener(new CloseClickListener(this));
        }
    }

    @Override
    public void onStart() {
        // super.onStart() runs first, so the BaseActivity start logic is complete before the
        // banner is requested.
        super.onStart();
        // The shared ads manager is created on first use.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager instance = AdsManager.instance;
        // Throws if the static instance is null at this point. After the lazy creation above, that
        // only happens if other code clears it.
        Intrinsics.checkNotNull(instance);
        PasswordBinding activityVerifyBinding = (PasswordBinding) this.binding;
        // With a null binding the banner container passed on is null.
        instance.showBanner(this, activityVerifyBinding == null ? null : activityVerifyBinding.adsBanner);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is named activity_verify while the binding is PasswordBinding. Both must keep
        // the ids used below.
        View rootView = layoutInflater.inflate(R.layout.activity_verify, null, false);
        // Tracks the id being looked up so a missing view can be reported by name.
        int id = R.id.adsBanner;
        FrameLayout adsBanner = (FrameLayout) rootView.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            id = R.id.cslContainer;
            ConstraintLayout cslContainer = (ConstraintLayout) rootView.findViewById(R.id.cslContainer);
            if (cslContainer != null) {
                id = R.id.edtPin;
                // edtPin must be a PinCodeView; the binding exposes it to setupObservers, which
                // gives it the check listener.
                PinCodeView edtPin = (PinCodeView) rootView.findViewById(R.id.edtPin);
                if (edtPin != null) {
                    id = R.id.llKeyboard;
                    LinearLayout llKeyboard = (LinearLayout) rootView.findViewById(R.id.llKeyboard);
                    if (llKeyboard != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.tv0;
                            TextView tv0 = (TextView) rootView.findViewById(R.id.tv0);
                            if (tv0 != null) {
                                id = R.id.tv1;
                                TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
                                if (tv1 != null) {
                                    id = R.id.tv2;
                                    TextView tv2 = (TextView) rootView.findViewById(R.id.tv2);
                                    if (tv2 != null) {
                                        id = R.id.tv3;
                                        TextView tv3 = (TextView) rootView.findViewById(R.id.tv3);
                                        if (tv3 != null) {
                                            id = R.id.tv4;
                                            TextView tv4 = (TextView) rootView.findViewById(R.id.tv4);
                                            if (tv4 != null) {
                                                id = R.id.tv5;
                                                TextView tv5 = (TextView) rootView.findViewById(R.id.tv5);
                                                if (tv5 != null) {
                                                    id = R.id.tv6;
                                                    TextView tv6 = (TextView) rootView.findViewById(R.id.tv6);
                                                    if (tv6 != null) {
                                                        id = R.id.tv7;
                                                        TextView tv7 = (TextView) rootView.findViewById(R.id.tv7);
                                                        if (tv7 != null) {
                                                            id = R.id.tv8;
                                                            TextView tv8 = (TextView) rootView.findViewById(R.id.tv8);
                                                            if (tv8 != null) {
                                                                id = R.id.tv9;
                                                                TextView tv9 = (TextView) rootView.findViewById(R.id.tv9);
                                                                if (tv9 != null) {
                                                                    id = R.id.tvCancel;
                                                                    TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
                                                                    if (tvCancel != null) {
                                                                        id = R.id.tvDelete;
                                                                        ImageView tvDelete = (ImageView) rootView.findViewById(R.id.tvDelete);
                                                                        if (tvDelete != null) {
                                                                            // The arguments are passed by position. Changing the
                                                                            // order of the PasswordBinding constructor
                                                                            // parameters without changing this call would
                                                                            // silently swap views of the same type, for example
                                                                            // two of the digit TextViews.
                                                                            PasswordBinding passwordBinding = new PasswordBinding(
                                                                                    (ConstraintLayout) rootView,
                                                                                    adsBanner, cslContainer, edtPin, llKeyboard,
                                                                                    toolbar, tv0, tv1, tv2, tv3,
                                                                                    tv4, tv5, tv6, tv7, tv8,
                                                                                    tv9, tvCancel, tvDelete);
                                                                            Intrinsics.checkNotNullExpressionValue(passwordBinding, "inflate(inflater)");
                                                                            return passwordBinding;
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
        // id is the id of the first lookup that returned null. For example, if tv5 is missing,
        // then tv0 to tv4 were found, id equals R.id.tv5, and the message ends with the resource
        // name in the form package:id/tv5.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
