/*
 * Abstract Dagger injector builder for NoteComposeActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.note.compose.NoteComposeActivity;

public abstract class NoteComposeActivitySubcomponent extends dagger.android.AndroidInjector.Builder<NoteComposeActivity> {
}
