/*
 * RxJava consumer for a successful save. It clears the view model's loading flag so the progress
 * state ends, then shows a short success toast; the saved value passed in is never used.
 */
package app.media.ui.listeners;

import android.widget.Toast;

import app.util.AppUtils;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import io.reactivex.functions.Consumer;

public final class SaveSuccessCallback implements Consumer {

    public final MediaViewModel viewModel;

    public SaveSuccessCallback(MediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object saved) {
        viewModel.loading.setValue(Boolean.FALSE);
        AppUtils.showSuccessToast(viewModel.getContext(), R.string.save_successful, Toast.LENGTH_SHORT, 2);
    }
}
