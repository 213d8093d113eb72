package app.note.list;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fx.dual.messenger.ui.note.ListNoteActivity;

import l.u.c.j_2;

/**
 * Click handler that calls the activity's f_3. The captured activity is checked for null before
 * the call.
 */
public final class NoteFabClickListener implements View.OnClickListener {

	public final ListNoteActivity activity;

	public NoteFabClickListener(ListNoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		ComponentActivity activity = this.activity;
		int flag = ListNoteActivity.DEFAULT_FLAG2;

		j_2.e(activity, "this$0");

		activity.f_3.a();
	}
}
