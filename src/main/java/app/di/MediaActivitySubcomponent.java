/*
 * Abstract Dagger injector builder for MediaActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.storage.media.MediaActivity;

public abstract class MediaActivitySubcomponent extends dagger.android.AndroidInjector.Builder<MediaActivity> {
}
