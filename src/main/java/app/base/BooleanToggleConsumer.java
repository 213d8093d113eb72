/*
 * Observer that shows the progress dialog on the owning activity when it receives Boolean.TRUE,
 * and dismisses it for any other value, including false or null.
 */
package app.base;

import app.ui.prompt.ProgressDialogHelper;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanToggleConsumer implements Observer {
    public BooleanToggleConsumer(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    public final BaseActivity owner;

    @Override
    public final void onChanged(Object visibleValue) {
        BaseActivity baseActivity = this.owner;
        // A null value passes this cast and reaches the dismiss branch; a non-Boolean value throws
        // ClassCastException here.
        Boolean visible = (Boolean) visibleValue;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        if (Intrinsics.areEqual(visible, Boolean.TRUE)) {
            ProgressDialogHelper.showProgress(baseActivity);
        } else {
            ProgressDialogHelper.dismissProgress(baseActivity);
        }
    }
}
