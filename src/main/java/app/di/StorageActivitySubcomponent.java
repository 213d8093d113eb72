/*
 * Abstract Dagger injector builder for StorageActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.storage.StorageActivity;

public abstract class StorageActivitySubcomponent extends dagger.android.AndroidInjector.Builder<StorageActivity> {
}
