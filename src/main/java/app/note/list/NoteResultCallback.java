/*
 * Receives the result of an activity started through ListNoteActivity's result launcher. Only a
 * RESULT_OK result calls the view model's refreshNotes, so a compose screen that was cancelled or
 * failed leaves the list unchanged.
 */
package app.note.list;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.base.BaseActivity;

import com.fx.dual.messenger.ui.note.ListNoteActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoteResultCallback implements ActivityResultCallback<ActivityResult> {

	public final ListNoteActivity activity;

	public NoteResultCallback(ListNoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onActivityResult(ActivityResult result) {
		BaseActivity base = activity;
		Intrinsics.checkNotNullParameter(base, "this$0");

		// Reload the notes after the compose screen finishes
		if (result.getResultCode() == Activity.RESULT_OK) {
			NoteListViewModel noteViewModel = (NoteListViewModel) base.viewModel;
			// When the activity has no view model yet, the result is dropped without a reload.
			if (noteViewModel != null)
				noteViewModel.refreshNotes();
		}
	}
}
