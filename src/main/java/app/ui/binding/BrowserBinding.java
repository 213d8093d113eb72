package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BrowserBinding implements ViewBinding {
    public final ImageButton buttonFive;
    public final ImageButton buttonFour;
    public final ImageButton buttonOne;
    public final ImageButton buttonThree;
    public final ImageButton buttonTwo;
    public final LinearProgressIndicator progressIndicator;
    public final RelativeLayout rootLayout;
    public final TextView textView;
    public final WebView webView;

    /**
     * The first RelativeLayout is the root. The ImageButtons map in order to buttonOne through
     * buttonFive, and textView and webView come last.
     */
    public BrowserBinding(RelativeLayout relativeLayout, ImageButton imageButton, ImageButton buttonTwo, ImageButton buttonThree, ImageButton buttonFour, ImageButton buttonFive, LinearProgressIndicator linearProgressIndicator, RelativeLayout secondRelativeLayout, RelativeLayout thirdRelativeLayout, TextView textView, WebView webView) {
        this.rootLayout = relativeLayout;
        this.buttonOne = imageButton;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.progressIndicator = linearProgressIndicator;
        this.textView = textView;
        this.webView = webView;
    }

    /**
     * Returns a RelativeLayout root, as WebBinding does, rather than a ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
