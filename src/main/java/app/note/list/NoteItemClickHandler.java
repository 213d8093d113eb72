package app.note.list;

import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.ui.note.ListNoteActivity;

import e.o.b.c0;

import java.util.Objects;

import l.n_2;
import l.u.b.l_2;
import l.u.c.i_2;
import l.u.c.j_2;

public final class NoteItemClickHandler extends i_2 implements l_2 {

	public NoteItemClickHandler(ListNoteActivity activity) {
		// The name and descriptor strings describe itemClick(Note) on ListNoteActivity. Keep them
		// matching if that method changes.
		super(1, activity, ListNoteActivity.class, "itemClick", "itemClick(Lcom/fx/dual/messenger/data/model/Note;)V", 0);
	}

	@Override
	public final Object b(Object p0) {
		Note note = (Note) p0;
		j_2.e(note, "p0");

		ListNoteActivity activity = (ListNoteActivity) b_3;
		int flag = ListNoteActivity.DEFAULT_FLAG2;
		Objects.requireNonNull(activity);

		// The shared f.e.a.g.b instance is created on first use. OpenNoteAction is handed to it
		// rather than run here.
		if (f.e.a.g.b.d == null) {
			f.e.a.g.b.d = new f.e.a.g.b();
		}
		f.e.a.g.b adsManager = f.e.a.g.b.d;
		j_2.c(adsManager);
		c0 fragmentManager = activity.q();
		j_2.d(fragmentManager, "supportFragmentManager");
		adsManager.a(fragmentManager, new OpenNoteAction(activity, note));

		return n_2.a;
	}
}
