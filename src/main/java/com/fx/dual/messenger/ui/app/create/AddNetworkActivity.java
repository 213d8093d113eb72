/*
 * Collects a new network's name, URL and image on a form screen. setupObservers shows the banner,
 * sets a white status bar, hides the keyboard on touches and attaches back, upload-image and save
 * listeners. An image chosen elsewhere comes back through onActivityResult, which stores it in
 * selectedUri and loads it into imgNetwork with Glide. The banner is requested from setupObservers
 * and again from every onStart through updateAdsBanner.
 */
package com.fx.dual.messenger.ui.app.create;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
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

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ads.AdsManager;
import app.base.BaseActivity;
import app.media.util.MediaFileManager;
import app.media.util.UriFileCopier;
import app.ui.binding.ActivityAddNetworkBinding;
import app.selection.network.AddNetworkServices;
import app.selection.network.BackPressClickListener;
import app.selection.network.SubmitNetworkClickListener;
import app.selection.network.UploadImageClickListener;
import app.util.AppUtils;

import com.bumptech.glide.Glide;

/**
 * Form for adding a network: name, URL and a picked image, with a banner ad.
 */
public final class AddNetworkActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public MediaFileManager mediaFileManager;
    public UriFileCopier uriFileCopier;
    /**
     * Holds the uri from the last OK activity result. It is null until then, and it is set back to
     * null when an OK result has no data or uses request code 1000.
     */
    public Uri selectedUri;

    /**
     * Shows the banner first, then styles the window, then attaches the listeners, each binding
     * step skipped when binding is null.
     */
    @Override
    public void setupObservers() {
        updateAdsBanner();
        // setStatusBarColor exists only from API 21 (LOLLIPOP), so older devices keep their
        // default status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        ActivityAddNetworkBinding networkBinding = (ActivityAddNetworkBinding) binding;
        if (networkBinding != null) {
            // getRootView returns the top of the hierarchy that rootLayout is attached to, and
            // that top view, not rootLayout itself, is what AppUtils receives.
            View rootView = networkBinding.rootLayout.getRootView();
            AppUtils.hideKeyboardOnTouch(rootView, true);
        }
        ActivityAddNetworkBinding listenersBinding = (ActivityAddNetworkBinding) binding;
        if (listenersBinding != null) {
            listenersBinding.toolbar.setNavigationOnClickListener(new BackPressClickListener(this));
            // UploadImageClickListener is a shared INSTANCE holding no reference to this activity,
            // unlike the back and save listeners.
            listenersBinding.rlUploadImage.setOnClickListener(UploadImageClickListener.INSTANCE);
            // The save listener is built with both the binding and this activity.
            listenersBinding.rlSave.setOnClickListener(new SubmitNetworkClickListener(listenersBinding, this));
        }
    }

    /**
     * Creates the shared AdsManager.instance if it is absent and asks it to show a banner in
     * adsBanner. It passes null as the container when binding is null.
     */
    public final void updateAdsBanner() {
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager bannerAdManager = AdsManager.instance;
        ActivityAddNetworkBinding networkBinding = (ActivityAddNetworkBinding) binding;
        bannerAdManager.showBanner(this, networkBinding == null ? null : networkBinding.adsBanner);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result clears or replaces selectedUri, whatever the request code.
        if (resultCode == RESULT_OK) {
            // For example, an OK result with request code 1000 sets selectedUri to null even if
            // data carries a uri. An OK result with request code 7 and a uri in data stores that
            // uri and loads it into imgNetwork.
            Uri uri = null;
            if (requestCode != 1000 && data != null) {
                uri = data.getData();
            }
            selectedUri = uri;
            // imgNetwork is only updated for a non-null uri; it is not cleared when
            // selectedUri becomes null.
            if (uri != null) {
                ActivityAddNetworkBinding networkBinding = (ActivityAddNetworkBinding) binding;
                if (networkBinding != null) {
                    // Glide.with(this) ties the request to this activity's lifecycle; the uri is
                    // decoded as a drawable and centre-cropped into imgNetwork.
                    Glide.with(this).asDrawable().load(uri).centerCrop().into(networkBinding.imgNetwork);
                }
            }
        }
    }

    /**
     * Inflates activity_add_network with no parent and the inflater parameter unused. It looks up
     * ten child views in a fixed order and builds ActivityAddNetworkBinding only when all are
     * present, with the root cast to ConstraintLayout.
     */
    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = getLayoutInflater().inflate(R.layout.activity_add_network, null, false);
        // Bind each required view; the first missing one is reported by its resource name.
        int missingId = R.id.adsBanner;
        FrameLayout adsBanner = (FrameLayout) view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            missingId = R.id.edtNetworkName;
            EditText edtNetworkName = (EditText) view.findViewById(R.id.edtNetworkName);
            if (edtNetworkName != null) {
                missingId = R.id.edtNetworkUrl;
                EditText edtNetworkUrl = (EditText) view.findViewById(R.id.edtNetworkUrl);
                if (edtNetworkUrl != null) {
                    missingId = R.id.imgNetwork;
                    ImageView imgNetwork = (ImageView) view.findViewById(R.id.imgNetwork);
                    if (imgNetwork != null) {
                        missingId = R.id.llInput;
                        LinearLayout llInput = (LinearLayout) view.findViewById(R.id.llInput);
                        if (llInput != null) {
                            missingId = R.id.rlSave;
                            RelativeLayout rlSave = (RelativeLayout) view.findViewById(R.id.rlSave);
                            if (rlSave != null) {
                                missingId = R.id.rlUploadImage;
                                RelativeLayout rlUploadImage = (RelativeLayout) view.findViewById(R.id.rlUploadImage);
                                if (rlUploadImage != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                    if (toolbar != null) {
                                        missingId = R.id.toolbarTitle;
                                        TextView toolbarTitle = (TextView) view.findViewById(R.id.toolbarTitle);
                                        if (toolbarTitle != null) {
                                            missingId = R.id.tvUpload;
                                            TextView tvUpload = (TextView) view.findViewById(R.id.tvUpload);
                                            if (tvUpload != null) {
                                                return new ActivityAddNetworkBinding((ConstraintLayout) view,
                                                        adsBanner, edtNetworkName, edtNetworkUrl, imgNetwork, llInput,
                                                        rlSave, rlUploadImage, toolbar, toolbarTitle, tvUpload);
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
        // For example, if every view up to rlSave exists but rlUploadImage does not, missingId
        // still holds rlUploadImage's id, and its full resource name ends up in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Names AddNetworkServices as the view model type for this screen. No method in this class
     * casts viewModel to it.
     */
    @Override
    public Class<AddNetworkServices> getViewModelClass() {
        return AddNetworkServices.class;
    }

    /**
     * updateAdsBanner is called here as well as from setupObservers, so the banner is requested on
     * each start in addition to setup.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateAdsBanner();
    }
}
