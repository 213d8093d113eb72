/*
 * Abstract Dagger injector builder bound to the photo detail fragment type.
 */
package app.media.detail;

import app.media.detail.photo.PhotoDetailFragment;

public abstract class PhotoDetailBase extends dagger.android.AndroidInjector.Builder<PhotoDetailFragment> {
}
