/*
 * Tap handler for the delete button. It shows a confirmation dialog built from the delete, prompt,
 * ok and cancel strings. Confirming runs DeleteSelectedLambda; cancelling runs EmptyLambda, so it
 * only closes the dialog.
 */
package app.media.ui.listeners;

import android.view.View;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import app.util.AppUtils;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

public final class DeleteClickListener implements View.OnClickListener {

    public final MediaActivity activity;

    public DeleteClickListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.showConfirmDialog(activity, R.string.delete, R.string.do_you_want_delete, R.string.ok,
                R.string.cancel, new DeleteSelectedLambda(activity), EmptyLambda.INSTANCE);
    }
}
