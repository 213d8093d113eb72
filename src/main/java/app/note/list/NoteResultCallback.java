package app.note.list;

import app.base.BaseActivity;

import com.fx.dual.messenger.ui.note.ListNoteActivity;

import l.u.c.j_2;

/**
 * Receives the compose screen's result for the note list and reloads the notes only on success.
 */
public final class NoteResultCallback implements e.a.e.b {

	public final ListNoteActivity activity;

	public NoteResultCallback(ListNoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(Object obj) {
		BaseActivity base = activity;
		e.a.e.a result = (e.a.e.a) obj;
		int flag = ListNoteActivity.DEFAULT_FLAG2;

		j_2.e(base, "this$0");

		// -1 is RESULT_OK: reload the notes after the compose screen finishes
		if (result.a_4 == -1) {
			// A null view model means no reload happens.
			NoteListViewModel noteViewModel = (NoteListViewModel) base.viewModel;
			if (noteViewModel != null)
				noteViewModel.refreshNotes();
		}
	}
}
