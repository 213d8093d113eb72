/*
 * Captures one NoteComposeActivity. When invoked, it reads that activity's viewModel and noteId at
 * call time rather than at construction, so later changes to either are seen.
 */
package app.ui.note.compose;

import android.app.Activity;

import app.note.list.NoteListViewModel;

import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deletes the note stored under the activity's noteId, reloads the list, then closes the activity
 * with RESULT_OK.
 */
public final class DeleteCurrentNoteAction extends Lambda<Unit> implements Function0<Unit> {

    public final NoteComposeActivity activity;

    public DeleteCurrentNoteAction(NoteComposeActivity noteComposeActivity) {
        super(0);
        this.activity = noteComposeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        NoteListViewModel noteListViewModel = (NoteListViewModel) this.activity.viewModel;
        // With no view model, nothing is deleted, but the activity still closes with RESULT_OK.
        if (noteListViewModel != null) {
            // The deletion goes straight to the DAO; refreshNotes follows so the list reloads
            // after the row is gone, not before.
            noteListViewModel.getRepository().localDataSource.appDatabase.noteDao().deleteById(this.activity.noteId);
            noteListViewModel.refreshNotes();
        }
        // The result is set before finish so the caller receives RESULT_OK.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
