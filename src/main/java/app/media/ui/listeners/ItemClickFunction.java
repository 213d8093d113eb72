/*
 * Kotlin function reference to MediaActivity.itemClick; it receives a media item and its adapter
 * position. In select mode a tap adds the item to, or removes it from, the view model's selection
 * buffer, flips its selected flag and redraws only that row. Outside select mode it hands an
 * OpenDetailLambda for the tapped position to the shared AdsManager's show call, together with the
 * activity's fragment manager.
 */
package app.media.ui.listeners;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import app.ads.AdsManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickFunction extends FunctionReferenceImpl implements Function2 {

    public ItemClickFunction(MediaActivity activity) {
        // The name and JVM signature string identify the target itemClick(MediaModel, int)
        // returning void, which the reference uses for reflection and equality.
        super(2, activity, MediaActivity.class, "itemClick", "itemClick(Lcom/fx/dual/messenger/data/model/MediaModel;I)V", 0);
    }

    @Override
    public final Object invoke(Object mediaValue, Object positionValue) {
        MediaModel media = (MediaModel) mediaValue;
        int position = ((Number) positionValue).intValue();
        Intrinsics.checkNotNullParameter(media, "p0");
        MediaActivity activity = (MediaActivity) this.receiver;
        if (activity.selectMode) {
            if (!media.isSelected()) {
                MediaViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    viewModel.selectMedia(media);
                }
            } else {
                MediaViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    // Deselecting removes the item from the existing list and sets that same list
                    // back, so observers of the buffer receive the shorter list.
                    List<MediaModel> selected = viewModel.mediasBuffer.getValue();
                    if (selected != null) {
                        selected.remove(media);
                        viewModel.mediasBuffer.setValue(selected);
                    }
                }
            }
            RecyclerView.Adapter adapter = activity.getAdapter();
            // The flag flip comes after the buffer update, so the branch above reads the old
            // state. For example, an unselected item is first added to the buffer and only then
            // marked selected.
            media.setSelected(!media.isSelected());
            adapter.notifyItemChanged(position);
        } else {
            // Outside select mode, a tap opens the detail screen through a lazily created shared
            // AdsManager.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager();
            }
            AdsManager adsManager = AdsManager.instance;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            adsManager.show(fragmentManager, new OpenDetailLambda(activity, position));
        }
        return Unit.INSTANCE;
    }
}
