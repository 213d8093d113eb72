/*
 * Observer tied to the storage screen's binding and activity; each new media list rewrites the
 * video-count label, with the plural form chosen from the list size.
 */
package app.storage;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.ui.storage.StorageActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ui.binding.ActivityStorageBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * shows the video count in tvCountVideos using a plural string.
 */
public final class VideoCountObserver implements Observer {
    public final ActivityStorageBinding binding;
    public final StorageActivity activity;

    public VideoCountObserver(ActivityStorageBinding activityStorageBinding, StorageActivity storageActivity) {
        this.binding = activityStorageBinding;
        this.activity = storageActivity;
    }

    @Override
    public final void onChanged(Object videos) {
        ActivityStorageBinding activityStorageBinding = this.binding;
        AppCompatActivity appCompatActivity = this.activity;
        // The value must be a non-null List; a null would fail at size().
        List<? extends MediaModel> list = (List) videos;
        Intrinsics.checkNotNullParameter(activityStorageBinding, "$this_run");
        Intrinsics.checkNotNullParameter(appCompatActivity, "this$0");
        Resources resources = appCompatActivity.getResources();
        // Quantity never drops below 1, but the printed number is the real size: 0 videos uses the
        // quantity-1 form showing 0, 1 video uses 1 and 1, and 7 videos use 7 and 7.
        int quantity = 1;
        if (list.size() > 1) {
            quantity = list.size();
        }
        activityStorageBinding.tvCountVideos.setText(resources.getQuantityString(R.plurals.count_video, quantity, Integer.valueOf(list.size())));
    }
}
