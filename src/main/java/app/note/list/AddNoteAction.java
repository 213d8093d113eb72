package app.note.list;

import android.content.Intent;

import com.fx.dual.messenger.ui.note.ListNoteActivity;
import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

/**
 * Opens the compose screen through resultLauncher with no "NOTE ID" extra, unlike the edit and
 * open actions.
 */
public final class AddNoteAction extends k_2 implements a {

	public final ListNoteActivity activity;

	public AddNoteAction(ListNoteActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object d() {
		activity.resultLauncher.a(new Intent(activity, NoteComposeActivity.class), null);
		return n_2.a;
	}
}
