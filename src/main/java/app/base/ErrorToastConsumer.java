package app.base;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that ignores the emitted value and passes the owning activity and R.string.error to
 * AppUtils.showErrorToast.
 */
public final class ErrorToastConsumer implements Observer {

    public ErrorToastConsumer(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    public final BaseActivity owner;

    @Override
    public final void onChanged(Object value) {
        BaseActivity baseActivity = this.owner;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        AppUtils.showErrorToast(baseActivity, R.string.error, Toast.LENGTH_SHORT, 2);
    }
}
