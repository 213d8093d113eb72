/*
 * Observer that ignores the emitted value and shows a short error toast with R.string.error, using
 * the context the owning view model returns at the moment of each emission.
 */
package app.base;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RunErrorConsumer implements Observer {

    public RunErrorConsumer(BaseViewModel baseViewModel) {
        this.owner = baseViewModel;
    }

    public final BaseViewModel owner;

    @Override
    public final void onChanged(Object value) {
        BaseViewModel baseViewModel = this.owner;
        Intrinsics.checkNotNullParameter(baseViewModel, "$this_run");
        AppUtils.showErrorToast(baseViewModel.getContext(), R.string.error, Toast.LENGTH_SHORT, 2);
    }
}
