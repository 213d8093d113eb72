/*
 * Abstract Dagger injector builder for AlbumActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.storage.album.AlbumActivity;

public abstract class AlbumActivitySubcomponent extends dagger.android.AndroidInjector.Builder<AlbumActivity> {
}
