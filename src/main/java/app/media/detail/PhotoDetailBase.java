package app.media.detail;

import app.media.detail.photo.PhotoDetailFragment;

/**
 * Abstract base typed to PhotoDetailFragment, with no members of its own.
 */
public abstract class PhotoDetailBase extends g.a.a.a_2<PhotoDetailFragment> {
}
