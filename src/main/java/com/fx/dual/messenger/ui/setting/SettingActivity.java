/*
 * Runs a settings screen. inflateBinding builds an ActivitySettingBinding from the
 * activity_setting layout, failing fast on any absent view. setupObservers sets the PIN switch
 * from the stored enable-password preference, then attaches handlers for back, change password,
 * rate, privacy, premium and the switch. When a view model exists, each value of its purchaseFlow
 * is passed with the binding to SettingAdsVisibilityCoroutine, collected in the lifecycle scope.
 * The constructor registers two activity-result launchers; pinResultLauncher keeps one in a public
 * field, with its results going to SettingSwitchStateCallback. onStart shows a banner ad in the
 * adsBanner container.
 */
package com.fx.dual.messenger.ui.setting;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.fx.dual.messenger.utils.PrefManager;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ads.AdsManager;
import app.base.BaseActivity;
import app.util.AppUtils;
import app.ui.binding.ActivitySettingBinding;
import ui.setting.listeners.SettingAdsVisibilityCoroutine;
import ui.setting.listeners.SettingBackClickListener;
import ui.setting.listeners.SettingCheckedChangeListener;
import ui.setting.listeners.SettingViewModel;
import ui.setting.listeners.SettingPinOrPasswordLaunchAction;
import ui.setting.listeners.SettingRateAppClickListener;
import ui.setting.listeners.SettingResultSwitchCallback;
import ui.setting.listeners.SettingSubscriptionClickListener;
import ui.setting.listeners.SettingSwitchStateCallback;
import ui.setting.listeners.SettingTermsClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public final class SettingActivity extends BaseActivity {
    /**
     * Assigned in the constructor because the AndroidX result API requires
     * registerForActivityResult to run before the activity is started; registering later throws an
     * IllegalStateException.
     */
    public final ActivityResultLauncher<Intent> pinResultLauncher;

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public void setupObservers() {
        ActivitySettingBinding activitySettingBinding = (ActivitySettingBinding) this.binding;
        if (activitySettingBinding != null) {
            // The switch is set before its change listener is attached below, so this initial
            // setChecked does not trigger SettingCheckedChangeListener.
            activitySettingBinding.switchPin.setChecked(PrefManager.instance.getEnablePassword());
        }
        activitySettingBinding = (ActivitySettingBinding) this.binding;
        if (activitySettingBinding != null) {
            activitySettingBinding.toolbar.setNavigationOnClickListener(new SettingBackClickListener(this));
            // The change-password card is bound through AppUtils.bindCardAction with the fragment
            // manager and a launch action, instead of a plain click listener like the other cards.
            AppUtils.bindCardAction(activitySettingBinding.cslChangePassword, this.getSupportFragmentManager(), new SettingPinOrPasswordLaunchAction(this));
            activitySettingBinding.cslRate.setOnClickListener(new SettingRateAppClickListener(this));
            activitySettingBinding.cslPrivacy.setOnClickListener(new SettingTermsClickListener(this));
            activitySettingBinding.cslPremium.setOnClickListener(new SettingSubscriptionClickListener(this));
            // Attached only after the initial setChecked, so it sees user toggles and any later
            // programmatic changes, never the state loaded from PrefManager.
            activitySettingBinding.switchPin.setOnCheckedChangeListener(new SettingCheckedChangeListener(this));
            SettingViewModel settingViewModel = (SettingViewModel) this.viewModel;
            // purchaseFlow is only hooked up when the view model exists. Without it,
            // activitySettingBinding never receives purchase-driven updates.
            if (settingViewModel != null) {
                // launchIn starts collection in the lifecycle scope, so it is cancelled when the
                // activity is destroyed; onEach hands every emitted value to the coroutine built
                // with the binding.
                FlowKt.launchIn(FlowKt.onEach(settingViewModel.purchaseFlow, new SettingAdsVisibilityCoroutine(activitySettingBinding, null)), LifecycleOwnerKt.getLifecycleScope(this));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // AdsManager.instance is shared across callers and created here only if no earlier code
        // created it; checkNotNull then guards the read.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager adsManager = AdsManager.instance;
        Intrinsics.checkNotNull(adsManager);
        ViewBinding currentBinding = this.binding;
        // A null binding passes null instead of the adsBanner container, exactly as the PIN screen
        // does.
        adsManager.showBanner(this, currentBinding == null ? null : ((ActivitySettingBinding) currentBinding).adsBanner);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // The layoutInflater parameter is ignored; the layout is inflated with no parent and
        // attachToRoot false.
        View view = this.getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // Holds the ID of the view being looked up, for the error below
        int id = R.id.adsBanner;
        // Each lookup first sets id to the view about to be searched, so when one is missing the
        // throw below names it. Example: if imgPremium is absent, id is left as R.id.imgPremium
        // and every remaining if is skipped.
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            id = R.id.cslChangePassword;
            ConstraintLayout cslChangePassword = (ConstraintLayout) view.findViewById(R.id.cslChangePassword);
            if (cslChangePassword != null) {
                id = R.id.cslEnablePassword;
                ConstraintLayout cslEnablePassword = (ConstraintLayout) view.findViewById(R.id.cslEnablePassword);
                if (cslEnablePassword != null) {
                    id = R.id.cslPremium;
                    ConstraintLayout cslPremium = (ConstraintLayout) view.findViewById(R.id.cslPremium);
                    if (cslPremium != null) {
                        id = R.id.cslPrivacy;
                        ConstraintLayout cslPrivacy = (ConstraintLayout) view.findViewById(R.id.cslPrivacy);
                        if (cslPrivacy != null) {
                            id = R.id.cslRate;
                            ConstraintLayout cslRate = (ConstraintLayout) view.findViewById(R.id.cslRate);
                            if (cslRate != null) {
                                id = R.id.imgChange;
                                ImageView imgChange = (ImageView) view.findViewById(R.id.imgChange);
                                if (imgChange != null) {
                                    id = R.id.imgPremium;
                                    ImageView imgPremium = (ImageView) view.findViewById(R.id.imgPremium);
                                    if (imgPremium != null) {
                                        id = R.id.imgPrivacy;
                                        ImageView imgPrivacy = (ImageView) view.findViewById(R.id.imgPrivacy);
                                        if (imgPrivacy != null) {
                                            id = R.id.imgRate;
                                            ImageView imgRate = (ImageView) view.findViewById(R.id.imgRate);
                                            if (imgRate != null) {
                                                id = R.id.imgSecurity;
                                                ImageView imgSecurity = (ImageView) view.findViewById(R.id.imgSecurity);
                                                if (imgSecurity != null) {
                                                    id = R.id.llSettingBottom;
                                                    LinearLayout llSettingBottom = (LinearLayout) view.findViewById(R.id.llSettingBottom);
                                                    if (llSettingBottom != null) {
                                                        id = R.id.llSettingCenter;
                                                        LinearLayout llSettingCenter = (LinearLayout) view.findViewById(R.id.llSettingCenter);
                                                        if (llSettingCenter != null) {
                                                            id = R.id.llSettingTop;
                                                            LinearLayout llSettingTop = (LinearLayout) view.findViewById(R.id.llSettingTop);
                                                            if (llSettingTop != null) {
                                                                id = R.id.switchPin;
                                                                SwitchCompat switchPin = (SwitchCompat) view.findViewById(R.id.switchPin);
                                                                if (switchPin != null) {
                                                                    id = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        // Reached only when all sixteen child views were
                                                                        // found; the cast requires the layout's root to be a
                                                                        // ConstraintLayout.
                                                                        return new ActivitySettingBinding((ConstraintLayout) view,
                                                                                adsBanner, cslChangePassword, cslEnablePassword, cslPremium,
                                                                                cslPrivacy, cslRate, imgChange, imgPremium, imgPrivacy,
                                                                                imgRate, imgSecurity, llSettingBottom, llSettingCenter, llSettingTop,
                                                                                switchPin, toolbar);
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
        // getResourceName yields package:type/entry, so the message ends in something like
        // id/imgPremium for the missing view.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here means no binding is ever built with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both registrations happen during construction, which satisfies the result API's rule that
     * launchers be registered before the activity starts; each contract simply starts an Intent
     * and returns its ActivityResult to the given callback.
     */
    public SettingActivity() {
        this.pinResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingSwitchStateCallback(this));
        // This second launcher uses the same contract but routes its results to
        // SettingResultSwitchCallback instead of SettingSwitchStateCallback.
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingResultSwitchCallback(this));
    }
}
