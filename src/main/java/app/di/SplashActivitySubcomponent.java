/*
 * Abstract Dagger injector builder for SplashActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.splash.SplashActivity;

public abstract class SplashActivitySubcomponent extends dagger.android.AndroidInjector.Builder<SplashActivity> {
}
