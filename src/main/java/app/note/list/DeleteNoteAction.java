/*
 * Deletes the captured note by id through the note DAO, then calls refreshNotes so observers of
 * the notes LiveData get the shorter list. NoteDeleteClickHandler hands it to the confirm dialog
 * as the delete action. When the activity has no view model, nothing happens.
 */
package app.note.list;

import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.ui.note.ListNoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteNoteAction extends Lambda implements Function0 {

	public final ListNoteActivity activity;
	public final Note note;

	public DeleteNoteAction(ListNoteActivity activity,
					 Note note) {
		super(0);
		this.activity = activity;
		this.note = note;
	}

	@Override
	public final Object invoke() {
		NoteListViewModel noteViewModel = (NoteListViewModel) activity.viewModel;
		if (noteViewModel != null) {
			int id = note.getId();
			noteViewModel.getRepository().localDataSource.appDatabase.noteDao().deleteById(id);
			noteViewModel.refreshNotes();
		}
		return Unit.INSTANCE;
	}
}
