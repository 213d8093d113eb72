/*
 * Watches the app chooser's search box and filters the adapter's networks as the user types. Only
 * onTextChanged acts, passing the full current text; the before and after callbacks do nothing.
 */
package app.chooser;

import android.text.Editable;
import android.text.TextWatcher;

import com.fx.dual.messenger.ui.app.AppActivity;

public final class NetworkSearchWatcher implements TextWatcher {
    public final AppActivity activity;

    public NetworkSearchWatcher(AppActivity appActivity) {
        this.activity = appActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every change, including deletions that leave an empty query.
        AppChooserAdapter appChooserAdapter = this.activity.appAdapter;
        // The adapter builds a new filter bound to itself for each change.
        appChooserAdapter.getFilter().filter(charSequence);
    }
}
