/*
 * Observer tied to the storage screen's binding and activity; each new album list rewrites the
 * image-count label, picking the plural form from the list size.
 */
package app.storage;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.ui.storage.StorageActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ui.binding.ActivityStorageBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * shows the album count in tvCountImages using a plural string.
 */
public final class AlbumCountObserver implements Observer {
    public final ActivityStorageBinding binding;
    public final StorageActivity activity;

    public AlbumCountObserver(ActivityStorageBinding activityStorageBinding, StorageActivity storageActivity) {
        this.binding = activityStorageBinding;
        this.activity = storageActivity;
    }

    @Override
    public final void onChanged(Object albums) {
        ActivityStorageBinding activityStorageBinding = this.binding;
        AppCompatActivity appCompatActivity = this.activity;
        // The value must be a non-null List; a null would fail at size().
        List<? extends Album> list = (List) albums;
        Intrinsics.checkNotNullParameter(activityStorageBinding, "$this_run");
        Intrinsics.checkNotNullParameter(appCompatActivity, "this$0");
        Resources resources = appCompatActivity.getResources();
        // Quantity is floored at 1 while the shown number stays the real size: 0 albums picks the
        // quantity-1 form showing 0, 1 album gives 1 and 1, and 4 albums give 4 and 4.
        int quantity = 1;
        if (list.size() > 1) {
            quantity = list.size();
        }
        activityStorageBinding.tvCountImages.setText(resources.getQuantityString(R.plurals.count_album, quantity, Integer.valueOf(list.size())));
    }
}
