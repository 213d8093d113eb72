/*
 * Turns a click into a storage-permission request for the detail screen and hands the follow-up to
 * AppUtils.requestPermission.
 */
package app.media.detail;

import android.view.View;

import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes WRITE_EXTERNAL_STORAGE and a SaveMediaAction to AppUtils.requestPermission.
 * This listener saves nothing itself.
 */
public final class StoragePermissionClickListener implements View.OnClickListener {

	public final MediaDetailActivity activity;

	public StoragePermissionClickListener(MediaDetailActivity mediaDetailActivity) {
		activity = mediaDetailActivity;
	}

	@Override
	public final void onClick(View it) {
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// A new SaveMediaAction is built on each click and bound to the same activity.
		AppUtils.requestPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE",
				new SaveMediaAction(activity));
	}
}
