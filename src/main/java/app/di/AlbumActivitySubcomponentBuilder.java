/*
 * Declares an AndroidInjector for AlbumActivity with an empty nested Builder interface.
 */
package app.di;

public interface AlbumActivitySubcomponentBuilder extends dagger.android.AndroidInjector<com.fx.dual.messenger.ui.storage.album.AlbumActivity> {

  interface Builder {
  }
}
