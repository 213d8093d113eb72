package app.note.list;

import android.content.Intent;

import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.ui.note.ListNoteActivity;
import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

/**
 * Opens the compose screen for an existing note, passing its id under the extra "NOTE ID" through
 * resultLauncher.
 */
public final class EditNoteAction extends k_2 implements a {

	public final ListNoteActivity activity;
	public final Note note;

	public EditNoteAction(ListNoteActivity activity, Note note) {
		super(0);
		this.activity = activity;
		this.note = note;
	}

	@Override
	public final Object d() {
		// The key "NOTE ID" must match the one used by OpenNoteAction and the compose screen.
		activity.resultLauncher.a(new Intent(activity, NoteComposeActivity.class).putExtra("NOTE ID", note.getId()), null);
		return n_2.a;
	}
}
