/*
 * Asks the user to confirm before the shown media item is deleted. A click opens a dialog that is
 * given a new DeleteMediaAction as its confirm action and the shared DoNothingAction as its cancel
 * action.
 */
package app.media.detail;

import android.view.View;

import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {

	public final MediaDetailActivity activity;

	public DeleteClickListener(MediaDetailActivity mediaDetailActivity) {
		this.activity = mediaDetailActivity;
	}

	@Override
	public final void onClick(View it) {
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		// A new action is built on each click, and it reads currentIndex only when it runs, so it
		// always targets the page that is current at that moment.
		AppUtils.showConfirmDialog(this.activity, R.string.delete,
				R.string.do_you_want_delete, R.string.ok,
				R.string.cancel, new DeleteMediaAction(this.activity)
				, DoNothingAction.INSTANCE);
	}
}
