/*
 * Wraps ListNoteActivity's itemClick as a one-argument function over Note, taking the activity
 * from the function reference's receiver. It follows the same path as NoteEditClickHandler.
 * OpenNoteAction sends the same intent as EditNoteAction, so tapping a note and choosing edit both
 * open NoteComposeActivity with the same NOTE ID extra.
 */
package app.note.list;

import app.ads.AdsManager;
import com.fx.dual.messenger.data.model.Note;
import com.fx.dual.messenger.ui.note.ListNoteActivity;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NoteItemClickHandler extends FunctionReferenceImpl implements Function1 {

	public NoteItemClickHandler(ListNoteActivity activity) {
		// The strings give the referenced method's name and JVM signature to Kotlin reflection and
		// equals, and must match itemClick(Note).
		super(1, activity, ListNoteActivity.class, "itemClick", "itemClick(Lcom/fx/dual/messenger/data/model/Note;)V", 0);
	}

	@Override
	public final Object invoke(Object noteValue) {
		Note note = (Note) noteValue;
		Intrinsics.checkNotNullParameter(note, "p0");

		ListNoteActivity activity = (ListNoteActivity) receiver;
		Objects.requireNonNull(activity);

		// The shared AdsManager instance is created on first use. OpenNoteAction is handed to it
		// rather than run here.
		if (AdsManager.instance == null) {
			AdsManager.instance = new AdsManager();
		}
		AdsManager adsManager = AdsManager.instance;
		Intrinsics.checkNotNull(adsManager);
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
		adsManager.show(fragmentManager, new OpenNoteAction(activity, note));

		return Unit.INSTANCE;
	}
}
