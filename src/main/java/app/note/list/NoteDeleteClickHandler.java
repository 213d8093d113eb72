/*
 * Wraps ListNoteActivity's deleteClick as a one-argument Kotlin function over Note. invoke casts
 * its argument, takes the activity from the function reference's receiver and opens a confirm
 * dialog through AppUtils.showConfirmDialog. The deletion itself is done in DeleteNoteAction.
 */
package app.note.list;

import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.ui.note.ListNoteActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class NoteDeleteClickHandler extends FunctionReferenceImpl implements Function1 {

	public NoteDeleteClickHandler(ListNoteActivity activity) {
		// The name and JVM signature strings describe the referenced method to Kotlin reflection
		// and equals, so they must stay in step with deleteClick(Note).
		super(1, activity, ListNoteActivity.class, "deleteClick", "deleteClick(Lcom/fx/dual/messenger/data/model/Note;)V", 0);
	}

	@Override
	public final Object invoke(Object noteValue) {
		Note note = (Note) noteValue;
		Intrinsics.checkNotNullParameter(note, "p0");

		ListNoteActivity activity = (ListNoteActivity) receiver;
		Objects.requireNonNull(activity);

		// Nothing is deleted here. DeleteNoteAction and NoopAction go to the confirm dialog together
		// with the delete, confirm, ok and cancel strings.
		AppUtils.showConfirmDialog(
				activity, R.string.delete,
				R.string.do_you_want_delete_this_note, R.string.ok, R.string.cancel,
				new DeleteNoteAction(activity, note), NoopAction.INSTANCE
		);

		return Unit.INSTANCE;
	}
}
