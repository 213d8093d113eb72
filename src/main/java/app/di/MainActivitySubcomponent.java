/*
 * Abstract Dagger injector builder for MainActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.main.MainActivity;

public abstract class MainActivitySubcomponent extends dagger.android.AndroidInjector.Builder<MainActivity> {
}
