/*
 * Shows one app account's web session in a WebView, using the AppAccount passed in the launching
 * intent. setupObservers clears all WebView cookies and titles the screen with the app name and
 * username. It then configures the WebView, using a desktop user agent for WeChat, Messenger and
 * Zalo, and hands the load to AppUtils.syncCookies with a SyncCookiesAndLoadAction. The static
 * onPageLoaded refreshes the navigation buttons and, from the second load on, stores a non-empty
 * cookie on the account, passes the account to the view model and posts an EventUpdateCookie. Back
 * first walks the WebView history before leaving.
 */
package com.fx.dual.messenger.ui.website;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.event.EventBus;
import app.event.EventUpdateCookie;
import app.source.SourceType;
import app.ui.binding.ActivityWebsiteBinding;
import app.util.AppUtils;
import app.website.WebsiteViewModel;
import app.website.CloseClickListener;
import app.website.ConfirmLogoutClickListener;
import app.website.GoBackClickListener;
import app.website.GoForwardClickListener;
import app.website.ReloadClickListener;
import app.website.SyncCookiesAndLoadAction;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.fx.dual.messenger.data.model.App;
import com.fx.dual.messenger.data.model.AppAccount;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

public final class WebsiteActivity extends BaseActivity {

    /**
     * Set only when the intent carries the account extra; setupObservers and onPageLoaded call
     * methods on it without a null check, so the activity has to be started with that extra.
     */
    public AppAccount currentAppAccount;

    /**
     * Counts calls to onPageLoaded; while it is 0, the load is the first one and its cookie is not
     * stored.
     */
    public int loadCount;

    /**
     * Takes the activity explicitly because it is static; cookie must be non-null because its
     * length is read. For example, the first call with "a=1" only increments loadCount to 1, and a
     * second call with "a=1" saves the cookie, updates the account and posts the event.
     */
    public static final void onPageLoaded(WebsiteActivity activity, String cookie) {
        activity.setLoadingIndicator(false);
        ActivityWebsiteBinding activityWebsiteBinding = (ActivityWebsiteBinding) activity.binding;
        if (activityWebsiteBinding != null) {
            // Activated state marks whether the history allows going back or forward after this
            // load.
            activityWebsiteBinding.imgBtnPrevious.setActivated(activityWebsiteBinding.webView.canGoBack());
            activityWebsiteBinding.imgBtnNext.setActivated(activityWebsiteBinding.webView.canGoForward());
        }
        // The first page load is skipped; later loads store and broadcast the session cookie.
        if (cookie.length() > 0 && activity.loadCount > 0) {
            // The cookie is written to the account before updateAccount, so the view model
            // receives the account with the new cookie.
            activity.currentAppAccount.setCookie(cookie);
            WebsiteViewModel viewModel = (WebsiteViewModel) activity.viewModel;
            if (viewModel != null) {
                viewModel.updateAccount(activity.currentAppAccount);
            }
            // The event carries the account id and the cookie read back from the account, letting
            // other subscribers of EventBus.events update that account.
            int id = activity.currentAppAccount.getId();
            String accountCookie = activity.currentAppAccount.getCookie();
            EventUpdateCookie event = new EventUpdateCookie(id, accountCookie);
            EventBus.events.onNext(event);
        }
        activity.loadCount++;
    }

    /**
     * True shows an indeterminate bar; false animates the bar to 100 and then hides it.
     */
    public final void setLoadingIndicator(boolean showLoadingIndicator) {
        ActivityWebsiteBinding activityWebsiteBinding = (ActivityWebsiteBinding) binding;
        if (activityWebsiteBinding != null) {
            LinearProgressIndicator progressIndicator = activityWebsiteBinding.lpiWebsite;
            if (progressIndicator != null) {
                if (showLoadingIndicator) {
                    progressIndicator.setIndeterminate(true);
                    AppUtils.show(progressIndicator);
                } else {
                    progressIndicator.setProgressCompat(100, true);
                    AppUtils.hide(progressIndicator);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        ActivityWebsiteBinding activityWebsiteBinding = (ActivityWebsiteBinding) binding;
        if (activityWebsiteBinding != null) {
            // Back steps through the WebView history while there is any, and only falls through to
            // the default behavior, which closes the activity, once canGoBack is false.
            if (activityWebsiteBinding.webView.canGoBack()) {
                ActivityWebsiteBinding activityPrivateBrowserBinding = (ActivityWebsiteBinding) binding;

                if (activityPrivateBrowserBinding != null) {
                    activityPrivateBrowserBinding.webView.goBack();
                }
            } else {
                super.onBackPressed();
            }

        }
    }

    @Override
    public void setupObservers() {

        // The extra key is the name of the SourceType.ACCOUNT enum constant.
        AppAccount intentAccount = (AppAccount) getIntent().getParcelableExtra(SourceType.ACCOUNT.name());
        if (intentAccount != null) {
            currentAppAccount = intentAccount;
        }

        // Every load starts with an empty cookie store: on LOLLIPOP_MR1 and newer,
        // removeAllCookies plus flush; on older versions, the removals run between startSync and
        // stopSync on a CookieSyncManager, followed by a forced sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager manager = CookieManager.getInstance();
            manager.removeAllCookies(null);
            manager.flush();
        } else {
            CookieSyncManager syncManager = CookieSyncManager.createInstance(this);

            syncManager.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            syncManager.stopSync();
            syncManager.sync();
        }
        ActivityWebsiteBinding activityWebsiteBinding = (ActivityWebsiteBinding) binding;
        if (activityWebsiteBinding != null) {
            if (currentAppAccount != null) {
                // The title reads as the app name, a spaced dash and the username, for example
                // "Chat - user1".
                TextView textView = activityWebsiteBinding.tvTitle;
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder titleBuilder = stringBuilder.append(currentAppAccount.getAppName()).append(" - ");
                String text = titleBuilder.append(currentAppAccount.getUsername()).toString();
                textView.setText(text);
            }

            // Back and forward buttons start out marked by the current history state.
            // onPageLoaded refreshes them after each load.
            activityWebsiteBinding.imgBtnPrevious.setActivated(activityWebsiteBinding.webView.canGoBack());
            activityWebsiteBinding.imgBtnNext.setActivated(activityWebsiteBinding.webView.canGoForward());
            // The indicator is shown before loading starts; onPageLoaded turns it off when a page
            // finishes.
            setLoadingIndicator(true);
            WebView webView = activityWebsiteBinding.webView;
            // Force dark is applied only where the WebView reports support, because
            // WebSettingsCompat rejects the call otherwise.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Overview mode with a wide viewport fits the page to the screen width; zoom gestures
            // are enabled while the on-screen zoom buttons are hidden.
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            // MIXED_CONTENT_NEVER_ALLOW blocks insecure http resources on https pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            WebSettings storageSettings = webView.getSettings();
            // DOM storage is enabled for web apps that keep state in localStorage, and network
            // images are not blocked.
            storageSettings.setDomStorageEnabled(true);
            storageSettings.setBlockNetworkImage(false);
            String url = currentAppAccount.getUrl();

            // WeChat, Messenger and Zalo are loaded with the desktop user agent.
            WebSettings agentSettings;
            // Each matching app URL sets the desktop agent and breaks out of the labelled block,
            // so only a URL matching none of the three, or a null URL given Objects.equals,
            // reaches the default agent.
            selectUserAgent: {
                if (!java.util.Objects.equals(url, App.WECHAT
                        .getUrl())) {
                    if (!java.util.Objects.equals(url, App.MESSENGER
                            .getUrl())) {
                        if (java.util.Objects.equals(url, App.ZALO
                                .getUrl())) {
                            agentSettings = webView.getSettings();
                            agentSettings.setUserAgentString(getString(R.string.userAgentDesktop));
                            break selectUserAgent;
                        }
                    } else {
                        agentSettings = webView.getSettings();
                        agentSettings.setUserAgentString(getString(R.string.userAgentDesktop));
                        break selectUserAgent;
                    }
                } else {
                    agentSettings = webView.getSettings();
                    agentSettings.setUserAgentString(getString(R.string.userAgentDesktop));
                    break selectUserAgent;
                }

                // Fallback for every other URL: the standard user agent string resource.
                agentSettings = webView.getSettings();
                agentSettings.setUserAgentString(getString(R.string.userAgent));
            }

            // The page load itself is left to SyncCookiesAndLoadAction, which syncCookies receives
            // together with the WebView and this activity.
            AppUtils.syncCookies(webView, this, new SyncCookiesAndLoadAction(this, activityWebsiteBinding, webView));
        }

        ActivityWebsiteBinding activityMainBinding = (ActivityWebsiteBinding) binding;
        if (activityMainBinding != null) {
            activityMainBinding.imgBtnBack.setOnClickListener(new CloseClickListener(this));
            activityMainBinding.imgBtnLogout.setOnClickListener(new ConfirmLogoutClickListener(this));
            // The back and forward buttons get the binding so they act on its WebView; reload also
            // gets the activity.
            activityMainBinding.imgBtnPrevious.setOnClickListener(new GoBackClickListener(activityMainBinding));
            activityMainBinding.imgBtnNext.setOnClickListener(new GoForwardClickListener(activityMainBinding));
            activityMainBinding.imgBtnRefresh.setOnClickListener(new ReloadClickListener(this, activityMainBinding));
        }
    }

    @Override
    public Class<WebsiteViewModel> getViewModelClass() {
        return WebsiteViewModel.class;
    }

    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_website, null, false);
        // id always holds the view currently being looked up, so the exception names the first
        // missing view; the root is cast to RelativeLayout when the binding is built.
        int id = R.id.imgBtnBack;
        ImageButton imgBtnBack = (ImageButton) view.findViewById(R.id.imgBtnBack);
        if (imgBtnBack != null) {
            id = R.id.imgBtnLogout;
            ImageButton imgBtnLogout = (ImageButton) view.findViewById(R.id.imgBtnLogout);
            if (imgBtnLogout != null) {
                id = R.id.imgBtnNext;
                ImageButton imgBtnNext = (ImageButton) view.findViewById(R.id.imgBtnNext);
                if (imgBtnNext != null) {
                    id = R.id.imgBtnPrevious;
                    ImageButton imgBtnPrevious = (ImageButton) view.findViewById(R.id.imgBtnPrevious);
                    if (imgBtnPrevious != null) {
                        id = R.id.imgBtnRefresh;
                        ImageButton imgBtnRefresh = (ImageButton) view.findViewById(R.id.imgBtnRefresh);
                        if (imgBtnRefresh != null) {
                            id = R.id.lpiWebsite;
                            LinearProgressIndicator lpiWebsite = (LinearProgressIndicator) view.findViewById(R.id.lpiWebsite);
                            if (lpiWebsite != null) {
                                id = R.id.rlBottom;
                                RelativeLayout rlBottom = (RelativeLayout) view.findViewById(R.id.rlBottom);
                                if (rlBottom != null) {
                                    id = R.id.rlTop;
                                    RelativeLayout rlTop = (RelativeLayout) view.findViewById(R.id.rlTop);
                                    if (rlTop != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                                        if (tvTitle != null) {
                                            id = R.id.webView;
                                            WebView webView = (WebView) view.findViewById(R.id.webView);
                                            if (webView != null) {
                                                return new ActivityWebsiteBinding((RelativeLayout) view, imgBtnBack,
                                                        imgBtnLogout, imgBtnNext, imgBtnPrevious, imgBtnRefresh,
                                                        lpiWebsite, rlBottom, rlTop, tvTitle, webView);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
