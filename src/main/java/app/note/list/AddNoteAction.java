/*
 * Starts NoteComposeActivity through the activity's resultLauncher so the result returns to that
 * launcher. Unlike EditNoteAction and OpenNoteAction, it sends no NOTE ID extra.
 */
package app.note.list;

import android.content.Intent;

import com.fx.dual.messenger.ui.note.ListNoteActivity;
import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddNoteAction extends Lambda implements Function0 {

	public final ListNoteActivity activity;

	public AddNoteAction(ListNoteActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		activity.resultLauncher.launch(new Intent(activity, NoteComposeActivity.class));
		return Unit.INSTANCE;
	}
}
