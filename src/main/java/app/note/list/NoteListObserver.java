package app.note.list;

import android.view.View;

import com.fx.dual.messenger.ui.note.ListNoteActivity;

import app.ui.binding.ActivityListNotesBinding;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies each emitted note list: the empty view shows only for an empty list, and the list goes
 * to the adapter. The list must be non-null.
 */
public final class NoteListObserver implements Observer {

	public final ActivityListNotesBinding binding;
	public final ListNoteActivity activity;

	public NoteListObserver(ActivityListNotesBinding binding,
					 ListNoteActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object noteList) {
		List notes = (List) noteList;
		Intrinsics.checkNotNullParameter(binding, "$this_run");
		Intrinsics.checkNotNullParameter(activity, "this$0");

		View emptyView = binding.llEmpty;
		Intrinsics.checkNotNullExpressionValue(emptyView, "llEmpty");
		emptyView.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);

		// Submit the new list to the adapter's list differ. The same list instance is ignored, so
		// a list changed in place and emitted again is never shown.
		activity.adapter.getValue().submitList(notes);
	}
}
