/*
 * Binds a web page screen: a WebView, a title TextView, back, previous, next, refresh and logout
 * buttons, and a linear progress indicator, all under a RelativeLayout root. The constructor sets
 * every kept field once, and callers then read the fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityWebsiteBinding implements ViewBinding {
    /**
     * The five ImageButtons are declared in a different order from the constructor, which takes
     * them alphabetically: back, logout, next, previous, refresh. Swapping any two still compiles
     * but wires the wrong button.
     */
    public final ImageButton imgBtnRefresh;
    public final ImageButton imgBtnPrevious;
    public final ImageButton imgBtnBack;
    public final ImageButton imgBtnNext;
    public final ImageButton imgBtnLogout;
    public final LinearProgressIndicator lpiWebsite;
    public final RelativeLayout rootLayout;
    /**
     * The only TextView in this binding, passed just before the WebView.
     */
    public final TextView tvTitle;
    public final WebView webView;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept.
     */
    public ActivityWebsiteBinding(RelativeLayout rootLayout, ImageButton imgBtnBack, ImageButton imgBtnLogout, ImageButton imgBtnNext, ImageButton imgBtnPrevious, ImageButton imgBtnRefresh, LinearProgressIndicator lpiWebsite, RelativeLayout rlBottom, RelativeLayout rlTop, TextView tvTitle, WebView webView) {
        this.rootLayout = rootLayout;
        this.imgBtnBack = imgBtnBack;
        this.imgBtnLogout = imgBtnLogout;
        this.imgBtnNext = imgBtnNext;
        this.imgBtnPrevious = imgBtnPrevious;
        this.imgBtnRefresh = imgBtnRefresh;
        this.lpiWebsite = lpiWebsite;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    /**
     * Returns a RelativeLayout root, as ActivityPrivateBrowserBinding does, rather than a ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
