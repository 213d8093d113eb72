/*
 * Finishes the website activity when the attached view is clicked, closing the screen at once with
 * no confirmation step.
 */
package app.website;

import android.app.Activity;
import android.view.View;

import com.fx.dual.messenger.ui.website.WebsiteActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final WebsiteActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public CloseClickListener(WebsiteActivity activity) {
        this.activity = activity;
    }
}
