/*
 * Wraps ListNoteActivity's editClick as a one-argument function over Note. invoke takes the
 * activity from the function reference's receiver and creates the shared AdsManager instance on
 * first use. It then passes the activity's support fragment manager and an EditNoteAction for the
 * note to AdsManager.show. Opening the editor is left to show rather than done here.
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

public final class NoteEditClickHandler extends FunctionReferenceImpl implements Function1 {

	public NoteEditClickHandler(ListNoteActivity activity) {
		super(1, activity, ListNoteActivity.class, "editClick", "editClick(Lcom/fx/dual/messenger/data/model/Note;)V", 0);
	}

	@Override
	public final Object invoke(Object noteValue) {
		Note note = (Note) noteValue;
		Intrinsics.checkNotNullParameter(note, "p0");

		ListNoteActivity activity = (ListNoteActivity) receiver;
		Objects.requireNonNull(activity);

		if (AdsManager.instance == null) {
			AdsManager.instance = new AdsManager();
		}
		AdsManager adsManager = AdsManager.instance;
		Intrinsics.checkNotNull(adsManager);
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
		adsManager.show(fragmentManager, new EditNoteAction(activity, note));

		return Unit.INSTANCE;
	}
}
