package app.selection.network;

import android.view.View;

/**
 * Single shared instance that one object can serve for every view that uses it.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without any further action.
    }
}
