package app.note.list;

import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.ui.note.ListNoteActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.util.Objects;

import l.n_2;
import l.u.b.l_2;
import l.u.c.i_2;
import l.u.c.j_2;

public final class NoteDeleteClickHandler extends i_2 implements l_2 {

	public NoteDeleteClickHandler(ListNoteActivity activity) {
		// The name and descriptor strings describe deleteClick(Note) on ListNoteActivity and must
		// match it.
		super(1, activity, ListNoteActivity.class, "deleteClick", "deleteClick(Lcom/fx/dual/messenger/data/model/Note;)V", 0);
	}

	@Override
	public final Object b(Object p0) {
		Note note = (Note) p0;
		j_2.e(note, "p0");

		ListNoteActivity activity = (ListNoteActivity) b_3;
		int flag = ListNoteActivity.DEFAULT_FLAG2;
		Objects.requireNonNull(activity);

		// Nothing is deleted here. DeleteNoteAction and NoopAction go to e.u.a.H together with the
		// delete, confirm, ok and cancel strings.
		e.u.a.H(
				activity, R.string.delete,
				R.string.do_you_want_delete_this_note, R.string.ok, R.string.cancel,
				new DeleteNoteAction(activity, note), NoopAction.INSTANCE
		);

		return n_2.a;
	}
}
