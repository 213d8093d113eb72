/*
 * Sends a tap on its view to the detail activity's onBackPressed, so the button goes down the same
 * path as the system back key.
 */
package app.media.detail;

import android.view.View;

import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

	public final MediaDetailActivity activity;

	public BackClickListener(MediaDetailActivity detailActivity) {
		this.activity = detailActivity;
	}

	@Override
	public final void onClick(View it) {
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		this.activity.onBackPressed();
	}
}
