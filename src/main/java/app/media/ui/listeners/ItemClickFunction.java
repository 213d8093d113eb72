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

/**
 * Bound reference to MediaActivity.itemClick. Its arguments are the tapped item and its adapter
 * position.
 */
public final class ItemClickFunction extends FunctionReferenceImpl implements Function2 {

    public ItemClickFunction(MediaActivity p1) {
        super(2, p1, MediaActivity.class, "itemClick", "itemClick(Lcom/fx/dual/messenger/data/model/MediaModel;I)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MediaModel p12 = (MediaModel) p1;
        int p22 = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(p12, "p0");
        MediaActivity activity = (MediaActivity) this.receiver;
        if (activity.selectMode) {
            // Selection is read before the flag flips below. An unselected item goes to
            // selectMedia, and a selected one is removed from the buffer.
            if (!p12.isSelected()) {
                MediaViewModel viewModel = (MediaViewModel) activity.viewModel;
                if (viewModel != null) {
                    viewModel.selectMedia(p12);
                }
            } else {
                MediaViewModel viewModel = (MediaViewModel) activity.viewModel;
                if (viewModel != null) {
                    List<MediaModel> selected = viewModel.mediasBuffer.getValue();
                    if (selected != null) {
                        selected.remove(p12);
                        // Reposting the same list tells observers the selection shrank.
                        viewModel.mediasBuffer.setValue(selected);
                    }
                }
            }
            RecyclerView.Adapter adapter = activity.getAdapter();
            // The flag flip and single-item refresh run even when there is no view model.
            p12.setSelected(!p12.isSelected());
            adapter.notifyItemChanged(p22);
        } else {
            // Outside select mode, a tap opens the detail screen through a lazily created shared
            // runner.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager();
            }
            AdsManager runner = AdsManager.instance;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            runner.show(fragmentManager, new OpenDetailLambda(activity, p22));
        }
        return Unit.INSTANCE;
    }
}
