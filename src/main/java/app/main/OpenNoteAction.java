package app.main;

import android.content.Intent;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.note.ListNoteActivity;

/**
 * Opens the note list with startActivity. No result is expected back from it.
 */
public final class OpenNoteAction extends l.u.c.k_2 implements l.u.b.a {
    public final MainActivity activity;

    @Override
    public Object d() {
        this.activity.startActivity(new Intent(this.activity, ListNoteActivity.class));
        return l.n_2.a;
    }

    public OpenNoteAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
