/*
 * Abstract Dagger injector builder for AppActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.app.AppActivity;

public abstract class AppActivitySubcomponent extends dagger.android.AndroidInjector.Builder<AppActivity> {
}
