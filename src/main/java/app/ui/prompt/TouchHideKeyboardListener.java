/*
 * On every touch, hides the keyboard for the target view and, if clearFocus was given, clears that
 * view's focus; returning false leaves the touch unconsumed, so the view still handles it as
 * usual.
 */
package app.ui.prompt;

import app.util.AppUtils;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHideKeyboardListener implements View.OnTouchListener {
    public final View targetView;
    public final boolean clearFocus;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean clearFocus = this.clearFocus;

        AppUtils.hideKeyboard(targetView);
        if (clearFocus) {
            targetView.clearFocus();
        }
        return false;
    }

    public TouchHideKeyboardListener(View view, boolean clearFocus) {
        this.targetView = view;
        this.clearFocus = clearFocus;
    }

}
