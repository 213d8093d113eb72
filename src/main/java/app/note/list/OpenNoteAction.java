package app.note.list;

import android.content.Intent;

import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.ui.note.ListNoteActivity;
import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

/**
 * Same launch as EditNoteAction: the compose screen through resultLauncher, with the note's id
 * under "NOTE ID".
 */
public final class OpenNoteAction extends k_2 implements a {

	public final ListNoteActivity activity;
	public final Note note;

	public OpenNoteAction(ListNoteActivity activity,
				   Note note) {
		super(0);
		this.activity = activity;
		this.note = note;
	}

	@Override
	public final Object d() {
		activity.resultLauncher.a(new Intent(activity, NoteComposeActivity.class).putExtra("NOTE ID", note.getId()), null);
		return n_2.a;
	}
}
