/*
 * Runs an in-app web browser. setupObservers prepares the search field, progress indicator,
 * navigation buttons and WebView, then attaches the key and click listeners, each built from this
 * activity, the binding or both. loadUrl loads a page only when AppUtils.isOnline passes;
 * otherwise it hides the progress indicator and shows a connection error toast. inflateBinding
 * builds ActivityPrivateBrowserBinding from activity_private_browser, and getViewModelClass names
 * BrowserViewModel.
 */
package com.fx.dual.messenger.ui.browser;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.base.BaseActivity;
import app.ui.binding.ActivityPrivateBrowserBinding;
import app.util.AppUtils;
import app.browser.BrowserBackListener;
import app.browser.BrowserExitListener;
import app.browser.BrowserForwardListener;
import app.browser.BrowserReloadListener;
import app.browser.BrowserSearchKeyListener;
import app.browser.BrowserViewModel;
import app.browser.BrowserWebViewSetup;

public final class PrivateBrowserActivity extends BaseActivity {
    /**
     * Prepares the views in one guarded block and attaches the listeners in a second; either block
     * is skipped when binding is null.
     */
    @Override
    public void setupObservers() {
        ActivityPrivateBrowserBinding activityWebsiteBinding = (ActivityPrivateBrowserBinding) binding;
        if (activityWebsiteBinding != null) {
            activityWebsiteBinding.edtSearch.setPaintFlags(524288);
            // The indicator runs in indeterminate mode, since no progress value is set anywhere in
            // this class.
            activityWebsiteBinding.lpiWebsite.setIndeterminate(true);
            // The next and previous buttons are marked activated from the WebView's history as
            // read at this moment. This class reads that history nowhere else.
            activityWebsiteBinding.imgBtnNext.setActivated(activityWebsiteBinding.webView.canGoForward());
            activityWebsiteBinding.imgBtnPrevious.setActivated(activityWebsiteBinding.webView.canGoBack());
            WebView webView = activityWebsiteBinding.webView;
            // JavaScript is enabled before the WebView is handed to AppUtils.syncCookies and
            // BrowserWebViewSetup, so those receive it already configured.
            webView.getSettings().setJavaScriptEnabled(true);
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // Applied only when the FORCE_DARK check passes; otherwise the WebView keeps its
                // default settings.
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
            // syncCookies receives the WebView, this activity and a BrowserWebViewSetup built from
            // the same WebView and activity.
            AppUtils.syncCookies(webView, this, new BrowserWebViewSetup(webView, this));
        }
        ActivityPrivateBrowserBinding listenersBinding = (ActivityPrivateBrowserBinding) binding;
        if (listenersBinding != null) {
            // The search key listener gets both this activity and the binding; the three
            // navigation listeners below get only the binding.
            listenersBinding.edtSearch.setOnKeyListener(new BrowserSearchKeyListener(this, listenersBinding));
            // imgBtnBack is wired to BrowserExitListener with this activity, and imgBtnPrevious
            // gets a separate BrowserBackListener.
            listenersBinding.imgBtnBack.setOnClickListener(new BrowserExitListener(this));
            listenersBinding.imgBtnNext.setOnClickListener(new BrowserForwardListener(listenersBinding));
            listenersBinding.imgBtnPrevious.setOnClickListener(new BrowserBackListener(listenersBinding));
            listenersBinding.imgBtnRefresh.setOnClickListener(new BrowserReloadListener(listenersBinding));
        }
    }

    /**
     * Loads url only when the check on this activity passes. Otherwise the url is dropped, the
     * progress indicator is hidden and error_connection is shown.
     */
    public final void loadUrl(String url) {
        // When online, a null binding or WebView turns the call into a silent no-op rather than an
        // error.
        if (AppUtils.isOnline(this)) {
            ActivityPrivateBrowserBinding activityWebsiteBinding = (ActivityPrivateBrowserBinding) binding;
            if (activityWebsiteBinding != null) {
                WebView webView = activityWebsiteBinding.webView;
                if (webView != null) {
                    webView.loadUrl(url);
                }
            }
        } else {
            ActivityPrivateBrowserBinding activityWebsiteBinding = (ActivityPrivateBrowserBinding) binding;
            if (activityWebsiteBinding != null) {
                LinearProgressIndicator lpiWebsite = activityWebsiteBinding.lpiWebsite;
                if (lpiWebsite != null) {
                    AppUtils.hide(lpiWebsite);
                }
            }
            String message = getString(R.string.error_connection);
            // The message goes through AppUtils.showToast with LENGTH_SHORT and an extra argument
            // of 2, passed as is.
            AppUtils.showToast(this, message, Toast.LENGTH_SHORT, 2);
        }
    }

    /**
     * Unlike the other two screens, this one inflates through the inflater parameter. It looks up
     * nine child views in a fixed order, and its root is cast to RelativeLayout rather than
     * ConstraintLayout.
     */
    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_private_browser, null, false);
        // Bind each required view; the first missing one is reported by its resource name.
        int missingId = R.id.cslSearch;
        ConstraintLayout cslSearch = (ConstraintLayout) view.findViewById(R.id.cslSearch);
        if (cslSearch != null) {
            missingId = R.id.edtSearch;
            EditText edtSearch = (EditText) view.findViewById(R.id.edtSearch);
            if (edtSearch != null) {
                missingId = R.id.imgBtnBack;
                ImageButton imgBtnBack = (ImageButton) view.findViewById(R.id.imgBtnBack);
                if (imgBtnBack != null) {
                    missingId = R.id.imgBtnNext;
                    ImageButton imgBtnNext = (ImageButton) view.findViewById(R.id.imgBtnNext);
                    if (imgBtnNext != null) {
                        missingId = R.id.imgBtnPrevious;
                        ImageButton imgBtnPrevious = (ImageButton) view.findViewById(R.id.imgBtnPrevious);
                        if (imgBtnPrevious != null) {
                            missingId = R.id.imgBtnRefresh;
                            ImageButton imgBtnRefresh = (ImageButton) view.findViewById(R.id.imgBtnRefresh);
                            if (imgBtnRefresh != null) {
                                missingId = R.id.lpiWebsite;
                                LinearProgressIndicator lpiWebsite = (LinearProgressIndicator) view.findViewById(R.id.lpiWebsite);
                                if (lpiWebsite != null) {
                                    missingId = R.id.rlBottom;
                                    RelativeLayout rlBottom = (RelativeLayout) view.findViewById(R.id.rlBottom);
                                    if (rlBottom != null) {
                                        missingId = R.id.webView;
                                        WebView webView = (WebView) view.findViewById(R.id.webView);
                                        if (webView != null) {
                                            return new ActivityPrivateBrowserBinding((RelativeLayout) view, cslSearch,
                                                    edtSearch, imgBtnBack, imgBtnNext, imgBtnPrevious, imgBtnRefresh,
                                                    lpiWebsite, rlBottom, webView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to rlBottom is found but webView is not, missingId holds
        // webView's id and its full resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Names BrowserViewModel as the view model type; no method in this class reads viewModel.
     */
    @Override
    public Class<BrowserViewModel> getViewModelClass() {
        return BrowserViewModel.class;
    }
}
