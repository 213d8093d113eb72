/*
 * Abstract Dagger injector builder for PinActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.pin.PinActivity;

public abstract class PinActivitySubcomponent extends dagger.android.AndroidInjector.Builder<PinActivity> {
}
