/*
 * Reacts to each change of the selection list. It decides whether selection mode is on and keeps
 * the adapter, the select-all and delete bars, the title and the select-all checkbox in step with
 * it. The bars and the adapter mode change only when the mode itself flips. The title, the rename
 * control and the checkbox are refreshed on every change.
 */
package app.album.listeners;

import android.view.View;
import android.widget.TextView;

import app.gallery.adapter.AlbumAdapter;
import app.ui.binding.ActivityAlbumBinding;

import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SelectionStateObserver implements Observer {
    public final AlbumActivity activity;
    public final ActivityAlbumBinding binding;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object selection) {
        List list = (List) selection;
        // Selection mode is on exactly when at least one album is selected.
        boolean selectMode = !list.isEmpty();
        // Checking for an actual change avoids a full adapter redraw on every added or removed
        // album.
        if (activity.isSelectMode != selectMode) {
            activity.isSelectMode = selectMode;
            AlbumAdapter adapter = activity.getAdapter();
            adapter.selectionMode = activity.isSelectMode;
            adapter.notifyDataSetChanged();
            View selectAllView = binding.llSelectAll;
            selectAllView.setVisibility(activity.isSelectMode ? View.VISIBLE : View.GONE);
            boolean showDelete = activity.isSelectMode;
            // The delete bar is reached through the activity's own nullable binding and is skipped
            // when that binding is null.
            ActivityAlbumBinding activityBinding = activity.binding;
            if (activityBinding != null) {
                View deleteView = activityBinding.rlDelete;
                deleteView.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            }
        }
        // All albums are selected when the counts match, for example 3 of 3. An empty list with an
        // empty adapter also matches (0 equals 0), which the not-selecting branch below resets.
        activity.isSelectAll = list.size() == activity.getAdapter().albums.size();
        TextView title = binding.tvTitle;
        String titleText;
        if (!activity.isSelectMode) {
            activity.isSelectAll = false;
            titleText = activity.getString(R.string.album);
        } else {
            // The title shows the selected count with the plural form that fits it, for example 2
            // selected items.
            titleText = activity.getResources()
                    .getQuantityString(R.plurals.item_select, list.size(), Integer.valueOf(list.size()));
        }
        title.setText(titleText);
        // Renaming is only offered when exactly one album is selected
        binding.tvEdit.setVisibility(list.size() <= 1 && list.size() != 0 ? View.VISIBLE : View.GONE);
        // The checkbox mirrors the final isSelectAll value after any reset above.
        binding.imgSelect.setSelected(activity.isSelectAll);
    }

    public SelectionStateObserver(AlbumActivity albumActivity, ActivityAlbumBinding activityAlbumBinding) {
        this.activity = albumActivity;
        this.binding = activityAlbumBinding;
    }
}
