/*
 * Sends a click on the note compose screen's back control through the activity's
 * OnBackPressedDispatcher, so any registered back callbacks run before the default handling, just
 * as for a system back press.
 */
package app.ui.note.compose;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public final NoteComposeActivity activity;

    public BackClickListener(NoteComposeActivity noteComposeActivity) {
        this.activity = noteComposeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
