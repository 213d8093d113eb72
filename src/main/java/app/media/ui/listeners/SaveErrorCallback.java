/*
 * RxJava consumer for a failed save. It clears the view model's loading flag so the progress state
 * ends, then shows a short failure toast; the error object itself is ignored.
 */
package app.media.ui.listeners;

import android.widget.Toast;

import app.util.AppUtils;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import io.reactivex.functions.Consumer;

public final class SaveErrorCallback implements Consumer {

    public final MediaViewModel viewModel;

    public SaveErrorCallback(MediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object error) {
        viewModel.loading.setValue(Boolean.FALSE);
        AppUtils.showErrorToast(viewModel.getContext(), R.string.save_failed, Toast.LENGTH_SHORT, 2);
    }
}
