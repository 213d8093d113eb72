/*
 * Gives the note list's back control the same effect as the system back key by passing the click
 * to the activity's dispatcher.
 */
package app.note.list;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fx.dual.messenger.ui.note.ListNoteActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that goes back through the activity's OnBackPressedDispatcher. The captured
 * activity is checked for null before the call.
 */
public final class NoteBackClickListener implements View.OnClickListener {

	public final ListNoteActivity activity;

	public NoteBackClickListener(ListNoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		ComponentActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");

		// The dispatcher runs the most recently added enabled callback, or the activity's default
		// back handling if none is enabled.
		activity.getOnBackPressedDispatcher().onBackPressed();
	}
}
