/*
 * Starts ListNoteActivity from the main activity when invoked, with no extras and no result
 * expected, and returns Unit so it can serve as a no-argument callback.
 */
package app.main;

import android.content.Intent;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.note.ListNoteActivity;

import kotlin.Unit;

public final class OpenNoteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    @Override
    public Object invoke() {
        this.activity.startActivity(new Intent(this.activity, ListNoteActivity.class));
        return Unit.INSTANCE;
    }

    public OpenNoteAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
