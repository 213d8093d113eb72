/*
 * Tap handler for select-all; it flips the activity's allSelected flag and mirrors the new value
 * on the select icon. Turning it off clears the adapter's selection and empties the view model's
 * buffer. Turning it on marks every adapter item selected and fills the buffer from the view
 * model's full media list.
 */
package app.media.ui.listeners;

import android.view.View;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import app.gallery.adapter.MediaAdapter;
import app.ui.binding.ActivityPhotosBinding;

import java.util.Iterator;
import java.util.List;

public final class SelectAllClickListener implements View.OnClickListener {

    public final MediaActivity activity;
    public final ActivityPhotosBinding binding;

    public SelectAllClickListener(MediaActivity activity, ActivityPhotosBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The compound XOR flips the field and yields its new value in one step; for example,
        // false becomes true.
        boolean allSelected = activity.allSelected ^= true;
        binding.imgSelect.setSelected(allSelected);
        if (!activity.allSelected) {
            activity.getAdapter().clearSelection();
            MediaViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                List<MediaModel> selected = viewModel.mediasBuffer.getValue();
                if (selected != null) {
                    selected.clear();
                    // The emptied list is set back on the buffer so that its observers are
                    // notified of the cleared selection.
                    viewModel.mediasBuffer.setValue(selected);
                }
            }
        } else {
            MediaAdapter adapter = activity.getAdapter();
            Iterator<MediaModel> iterator = adapter.media.iterator();
            while (iterator.hasNext()) {
                iterator.next().setSelected(true);
            }
            adapter.notifyDataSetChanged();
            MediaViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                List<MediaModel> selected = viewModel.mediasBuffer.getValue();
                if (selected != null) {
                    selected.clear();
                    // The buffer is filled from viewModel.medias, not from the adapter list whose
                    // items were just marked, so the two lists must hold the same items for the
                    // counts to agree.
                    selected.addAll(viewModel.medias);
                    viewModel.mediasBuffer.setValue(selected);
                }
            }
        }
    }
}
