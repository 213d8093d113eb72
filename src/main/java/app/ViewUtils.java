/*
 * Static layout helpers for pixel margins and dp-to-pixel conversion.
 */
package app;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Other layout params types leave the view untouched.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    public static int dpToPx(int dp) {
        // At density 2.75, 5 dp is 13.75, which rounds to 14 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
