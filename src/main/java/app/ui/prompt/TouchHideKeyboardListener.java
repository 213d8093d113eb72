package app.ui.prompt;

import app.util.DurationFormatter;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHideKeyboardListener implements View.OnTouchListener {
    public final View $this_touchHideKeyboard;
    public final boolean $clearFocus;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View first = $this_touchHideKeyboard;
        boolean second = $clearFocus;

        DurationFormatter.hideKeyboard(first);
        // Focus is cleared only when clearFocus was set at construction.
        if (second) {
            first.clearFocus();
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }

    public TouchHideKeyboardListener(View view, boolean clearFocus) {
        this.$this_touchHideKeyboard = view;
        this.$clearFocus = clearFocus;
    }

}
