package app.note.list;

import android.view.View;

import com.fx.dual.messenger.ui.note.ListNoteActivity;

import app.ui.binding.HeaderBinding;

import app.ui.note.adapter.NoteAdapter;

import e.r.u;

import java.util.Collections;
import java.util.List;

import l.u.c.j_2;

/**
 * Applies each emitted note list: the empty view shows only for an empty list, and the list goes
 * to the adapter. The list must be non-null.
 */
public final class NoteListObserver implements u {

	public final HeaderBinding binding;
	public final ListNoteActivity activity;

	public NoteListObserver(HeaderBinding binding,
					 ListNoteActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public final void a(Object obj) {
		HeaderBinding binding = this.binding;
		ListNoteActivity activity = this.activity;
		List notes = (List) obj;
		int flag = ListNoteActivity.DEFAULT_FLAG2;

		j_2.e(binding, "$this_run");
		j_2.e(activity, "this$0");

		View emptyView = binding.linearLayout;
		j_2.d(emptyView, "llEmpty");
		emptyView.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);

		// Submit the new list to the adapter's list differ
		e.u.c.e_2 differ = ((NoteAdapter) activity.adapter.getValue()).a_4;
		// The counter is bumped on every call, even when nothing is submitted, and the new value
		// goes to the background task with both lists.
		int generation = ++differ.g;
		List oldList = differ.e;
		// The same list instance is ignored, so a list changed in place and emitted again is never
		// shown.
		if (notes != oldList) {
			List readOnlyList = differ.f;
			// With no previous list, the new one is stored with an unmodifiable view and nothing
			// is queued.
			if (oldList == null) {
				differ.e = notes;
				differ.f = Collections.unmodifiableList(notes);
				differ.a.b(0, notes.size());
				differ.a(readOnlyList, null);
			} else {
				// Otherwise the old and new lists are handed off through execute() instead of
				// being compared on this thread.
				differ.b.a.execute(new e.u.c.d_2(differ, oldList, notes, generation, null));
			}
		}
	}
}
