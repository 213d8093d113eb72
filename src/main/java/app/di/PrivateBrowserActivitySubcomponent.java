/*
 * Abstract Dagger injector builder for PrivateBrowserActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;

public abstract class PrivateBrowserActivitySubcomponent extends dagger.android.AndroidInjector.Builder<PrivateBrowserActivity> {
}
