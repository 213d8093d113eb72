/*
 * Listens for keys on the private browser's search field and, on an Enter key-down, turns the
 * field's text into a search URL that the activity loads. The text is read from the binding passed
 * in at construction. Showing the indicator, hiding the keyboard and loading all go through the
 * activity's current binding, so a null activity binding drops the search. The indicator shown
 * here is hidden again by BrowserLoadFinishedHandler.
 */
package app.browser;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ActivityPrivateBrowserBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserSearchKeyListener implements View.OnKeyListener {
    public final PrivateBrowserActivity activity;
    public final ActivityPrivateBrowserBinding binding;

    public BrowserSearchKeyListener(PrivateBrowserActivity privateBrowserActivity, ActivityPrivateBrowserBinding activityPrivateBrowserBinding) {
        this.activity = privateBrowserActivity;
        this.binding = activityPrivateBrowserBinding;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        ActivityPrivateBrowserBinding activityPrivateBrowserBinding;
        PrivateBrowserActivity privateBrowserActivity = this.activity;
        ActivityPrivateBrowserBinding runBinding = this.binding;
        Intrinsics.checkNotNullParameter(privateBrowserActivity, "this$0");
        Intrinsics.checkNotNullParameter(runBinding, "$this_run");
        // Search only when the enter key goes down.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // An empty field still produces a search, with an empty query value.
        String query = runBinding.edtSearch.getText().toString();
        activityPrivateBrowserBinding = (ActivityPrivateBrowserBinding) privateBrowserActivity.binding;
        if (activityPrivateBrowserBinding != null) {
            LinearProgressIndicator linearProgressIndicator = activityPrivateBrowserBinding.lpiWebsite;
            Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "lpiWebsite");
            AppUtils.show(linearProgressIndicator);
            EditText editText = activityPrivateBrowserBinding.edtSearch;
            Intrinsics.checkNotNullExpressionValue(editText, "edtSearch");
            AppUtils.hideKeyboard(editText);
            // Uri.encode keeps the text as a single query value; for example, "a b&c" becomes
            // a%20b%26c.
            privateBrowserActivity.loadUrl("https://www.google.co.in/search?q=" + Uri.encode(query));
        }
        // Both paths return false, so the key event is never reported as consumed.
        return false;
    }
}
