/*
 * Abstract Dagger injector builder for AddNetworkActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.app.create.AddNetworkActivity;

public abstract class AddNetworkActivitySubcomponent extends dagger.android.AndroidInjector.Builder<AddNetworkActivity> {
}
