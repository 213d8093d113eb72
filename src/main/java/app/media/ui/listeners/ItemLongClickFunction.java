/*
 * Function reference to MediaActivity.itemLongClick; a long press on an unselected item starts or
 * extends a selection. The item is added to the view model's buffer, marked selected, and its row
 * is redrawn.
 */
package app.media.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickFunction extends FunctionReferenceImpl implements Function2 {

    public ItemLongClickFunction(MediaActivity activity) {
        super(2, activity, MediaActivity.class, "itemLongClick", "itemLongClick(Lcom/fx/dual/messenger/data/model/MediaModel;I)Z", 0);
    }

    @Override
    public final Object invoke(Object mediaValue, Object positionValue) {
        MediaModel media = (MediaModel) mediaValue;
        int position = ((Number) positionValue).intValue();
        Intrinsics.checkNotNullParameter(media, "p0");
        MediaActivity activity = (MediaActivity) this.receiver;
        // Defaults to true, so the long press is consumed even when the view model is null and
        // nothing gets selected.
        boolean handled = true;
        // An already selected item does not consume the long click
        if (media.isSelected()) {
            handled = false;
        } else {
            MediaViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                viewModel.selectMedia(media);
                RecyclerView.Adapter adapter = activity.getAdapter();
                // This branch only runs for an unselected item, so the flip always leaves it
                // selected.
                media.setSelected(!media.isSelected());
                adapter.notifyItemChanged(position);
            }
        }
        return handled;
    }
}
