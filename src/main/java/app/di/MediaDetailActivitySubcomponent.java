/*
 * Abstract Dagger injector builder for MediaDetailActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

public abstract class MediaDetailActivitySubcomponent extends dagger.android.AndroidInjector.Builder<MediaDetailActivity> {
}
