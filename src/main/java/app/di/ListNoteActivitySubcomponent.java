package app.di;

import com.fx.dual.messenger.ui.note.ListNoteActivity;

/**
 * Declares no members; all behavior comes from the generic base typed to ListNoteActivity.
 */
public abstract class ListNoteActivitySubcomponent extends g.a.a.a_2<ListNoteActivity> {
}
