/*
 * Keeps the notes shown by the note list in a LiveData and reads them from the note DAO through
 * the repository's local data source. refreshNotes publishes the DAO's getAll result with
 * setValue, which must be called on the main thread. findNoteByTitle returns the DAO's title
 * lookup unchanged.
 */
package app.note.list;

import com.fx.dual.messenger.data.model.Note;

import app.base.BaseViewModel;
import app.local.LocalDataSource;
import app.repository.AppRepository;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NoteListViewModel extends BaseViewModel {

	public final MutableLiveData<List<Note>> notes = new MutableLiveData<>();

	public final Note findNoteByTitle(String noteTitle) {
		Intrinsics.checkNotNullParameter(noteTitle, "noteTitle");
		AppRepository appRepository = getRepository();
		LocalDataSource localDataSource = appRepository.localDataSource;
		Objects.requireNonNull(localDataSource);
		Note result = localDataSource.appDatabase.noteDao().getByTitle(noteTitle);
		return result;
	}

	public final void refreshNotes() {
		notes.setValue(getRepository().localDataSource.appDatabase.noteDao().getAll());
	}
}
