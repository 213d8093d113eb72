package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WebBinding implements ViewBinding {
    public final ImageButton buttonFour;
    public final ImageButton buttonOne;
    public final ImageButton buttonThree;
    public final ImageButton buttonTwo;
    public final EditText editText;
    public final LinearProgressIndicator progressIndicator;
    public final RelativeLayout rootLayout;
    public final WebView webView;

    /**
     * The root is the RelativeLayout passed first, not the ConstraintLayout after it. The four
     * ImageButtons map in order to buttonOne through buttonFour, so their order must match the
     * caller's.
     */
    public WebBinding(RelativeLayout relativeLayout, ConstraintLayout constraintLayout, EditText editText, ImageButton imageButton, ImageButton buttonTwo, ImageButton buttonThree, ImageButton buttonFour, LinearProgressIndicator linearProgressIndicator, RelativeLayout secondRelativeLayout, WebView webView) {
        this.rootLayout = relativeLayout;
        this.editText = editText;
        this.buttonOne = imageButton;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.progressIndicator = linearProgressIndicator;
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
