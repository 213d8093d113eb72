package app.note.list;

import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.ui.note.ListNoteActivity;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

/**
 * Deletes one note by id after confirmation. The refresh follows the delete so the list no longer
 * shows it.
 */
public final class DeleteNoteAction extends k_2 implements a {

	public final ListNoteActivity activity;
	public final Note note;

	public DeleteNoteAction(ListNoteActivity activity,
					 Note note) {
		super(0);
		this.activity = activity;
		this.note = note;
	}

	@Override
	public final Object d() {
		NoteListViewModel noteViewModel = (NoteListViewModel) activity.viewModel;
		// Without a view model, nothing is deleted.
		if (noteViewModel != null) {
			int id = note.getId();
			noteViewModel.getRepository().localDataSource.appDatabase.noteDao().deleteById(id);
			noteViewModel.refreshNotes();
		}
		return n_2.a;
	}
}
