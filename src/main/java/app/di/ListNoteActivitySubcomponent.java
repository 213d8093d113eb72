/*
 * Abstract Dagger injector builder for ListNoteActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.note.ListNoteActivity;

public abstract class ListNoteActivitySubcomponent extends dagger.android.AndroidInjector.Builder<ListNoteActivity> {
}
