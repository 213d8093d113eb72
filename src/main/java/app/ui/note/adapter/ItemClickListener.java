/*
 * Forwards a click on a whole note row to the adapter's itemListener, passing the note that was
 * bound when this listener was created.
 */
package app.ui.note.adapter;

import android.view.View;

import com.fx.dual.messenger.data.model.Note;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final NoteAdapter adapter;

    public final Note note;

    public ItemClickListener(NoteAdapter noteAdapter, Note note) {
        this.adapter = noteAdapter;
        this.note = note;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NoteAdapter noteAdapter = this.adapter;
        Note item = this.note;
        Intrinsics.checkNotNullParameter(noteAdapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The note is fixed at construction, so the adapter builds a new listener on every bind to
        // keep a recycled row pointing at its current note.
        noteAdapter.itemListener.invoke(item);
    }
}
