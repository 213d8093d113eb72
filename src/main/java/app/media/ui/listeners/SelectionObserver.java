/*
 * Observer of the selection list that keeps the screen in step with it. Select mode is on exactly
 * when the list is non-empty. When the mode changes, the adapter, the select-all row and the
 * delete bar are updated. Every call then recomputes allSelected and sets the title, either to a
 * count of selected items or, outside select mode, to the album name with a videos fallback.
 */
package app.media.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.ui.storage.media.MediaActivity;

import app.gallery.adapter.MediaAdapter;
import app.ui.binding.ActivityPhotosBinding;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.util.List;

public final class SelectionObserver implements Observer {

    public final MediaActivity activity;
    public final ActivityPhotosBinding binding;

    public SelectionObserver(MediaActivity activity, ActivityPhotosBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object selection) {
        List list = (List) selection;
        boolean hasSelection = !list.isEmpty();
        // Only a change of mode rebinds the whole adapter and toggles the bars, so adding a second
        // item to an existing selection skips this work.
        if (activity.selectMode != hasSelection) {
            activity.selectMode = hasSelection;
            MediaAdapter adapter = activity.getAdapter();
            adapter.selectionMode = activity.selectMode;
            adapter.notifyDataSetChanged();
            View llSelectAll = binding.llSelectAll;
            llSelectAll.setVisibility(activity.selectMode ? View.VISIBLE : View.GONE);
            boolean deleteVisible = activity.selectMode;
            ActivityPhotosBinding currentBinding = activity.binding;
            if (currentBinding != null) {
                View rlDelete = currentBinding.rlDelete;
                rlDelete.setVisibility(deleteVisible ? View.VISIBLE : View.GONE);
            }
        }
        // allSelected compares counts only; for example, 3 selected out of 3 items gives true.
        // Outside select mode it is forced false below, because 0 selected out of 0 items would
        // otherwise count as all selected.
        activity.allSelected = list.size() == activity.getAdapter().media.size();
        TextView title = binding.tvTitle;
        String text;
        if (!activity.selectMode) {
            activity.allSelected = false;
            Album album = activity.album;
            if (album == null) {
                text = null;
            } else {
                text = album.getName();
            }
            if (text == null) {
                text = activity.getString(R.string.videos);
            }
        } else {
            text = activity.getResources().getQuantityString(R.plurals.item_select, list.size(), Integer.valueOf(list.size()));
        }
        title.setText(text);
        binding.imgSelect.setSelected(activity.allSelected);
    }
}
