/*
 * Starts NoteComposeActivity through the activity's resultLauncher, with the tapped note's id
 * under the NOTE ID extra. NoteItemClickHandler passes this action to AdsManager.show instead of
 * running it directly.
 */
package app.note.list;

import android.content.Intent;

import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.ui.note.ListNoteActivity;
import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenNoteAction extends Lambda implements Function0 {

	public final ListNoteActivity activity;
	public final Note note;

	public OpenNoteAction(ListNoteActivity activity,
				   Note note) {
		super(0);
		this.activity = activity;
		this.note = note;
	}

	@Override
	public final Object invoke() {
		activity.resultLauncher.launch(new Intent(activity, NoteComposeActivity.class).putExtra("NOTE ID", note.getId()));
		return Unit.INSTANCE;
	}
}
