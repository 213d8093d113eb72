/*
 * Holds the in-app browser screen's views: a WebView, a search EditText, back, previous, next and
 * refresh buttons, and a linear progress indicator. The constructor sets each field once and
 * callers read it directly, with a RelativeLayout as the root that getRoot hands out.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityPrivateBrowserBinding implements ViewBinding {
    /**
     * The four ImageButton fields are declared refresh, back, previous, next, but the constructor
     * takes them back, next, previous, refresh.
     */
    public final ImageButton imgBtnRefresh;
    public final ImageButton imgBtnBack;
    public final ImageButton imgBtnPrevious;
    public final ImageButton imgBtnNext;
    public final EditText edtSearch;
    /**
     * Typed as the Material LinearProgressIndicator, so its Material-specific methods are
     * available without a cast.
     */
    public final LinearProgressIndicator lpiWebsite;
    public final RelativeLayout rootLayout;
    public final WebView webView;

    /**
     * Takes the layout's views in the order the caller looks them up; views that nothing reads
     * are not kept.
     */
    public ActivityPrivateBrowserBinding(RelativeLayout rootLayout, ConstraintLayout cslSearch, EditText edtSearch, ImageButton imgBtnBack, ImageButton imgBtnNext, ImageButton imgBtnPrevious, ImageButton imgBtnRefresh, LinearProgressIndicator lpiWebsite, RelativeLayout rlBottom, WebView webView) {
        this.rootLayout = rootLayout;
        this.edtSearch = edtSearch;
        this.imgBtnBack = imgBtnBack;
        this.imgBtnNext = imgBtnNext;
        this.imgBtnPrevious = imgBtnPrevious;
        this.imgBtnRefresh = imgBtnRefresh;
        this.lpiWebsite = lpiWebsite;
        this.webView = webView;
    }

    /**
     * The returned root is a RelativeLayout, unlike most bindings here, which return a
     * ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
