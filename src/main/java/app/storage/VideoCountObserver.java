package app.storage;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.ui.storage.StorageActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ui.binding.CardBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * shows the video count in tvCountVideos using a plural string.
 */
public final class VideoCountObserver implements Observer {
    public final CardBinding binding;
    public final StorageActivity activity;

    public VideoCountObserver(CardBinding cardBinding, StorageActivity storageActivity) {
        this.binding = cardBinding;
        this.activity = storageActivity;
    }

    @Override
    public final void onChanged(Object videos) {
        CardBinding cardBinding = this.binding;
        AppCompatActivity appCompatActivity = this.activity;
        List<? extends MediaModel> list = (List) videos;
        Intrinsics.checkNotNullParameter(cardBinding, "$this_run");
        Intrinsics.checkNotNullParameter(appCompatActivity, "this$0");
        Resources resources = appCompatActivity.getResources();
        // the plural quantity is at least 1, so 0 and 1 videos both use the singular form, while 4
        // videos gives quantity 4; the shown number is always the real size.
        int quantity = 1;
        if (list.size() > 1) {
            quantity = list.size();
        }
        cardBinding.tvCountVideos.setText(resources.getQuantityString(R.plurals.count_video, quantity, Integer.valueOf(list.size())));
    }
}
