package app.media.detail;

import android.view.View;

import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import l.u.c.j_2;

/**
 * Passes WRITE_EXTERNAL_STORAGE and a SaveMediaAction to e.u.a.E. This listener saves nothing
 * itself.
 */
public final class StoragePermissionClickListener implements View.OnClickListener {

	public final MediaDetailActivity activity;

	public StoragePermissionClickListener(MediaDetailActivity mediaDetailActivity) {
		activity = mediaDetailActivity;
	}

	@Override
	public final void onClick(View it) {
		MediaDetailActivity detailActivity = activity;
		int i = MediaDetailActivity.DEFAULT_INDEX;
		j_2.e(detailActivity, "this$0");
		e.u.a.E(detailActivity, "android.permission.WRITE_EXTERNAL_STORAGE",
				new SaveMediaAction(detailActivity));
	}
}
