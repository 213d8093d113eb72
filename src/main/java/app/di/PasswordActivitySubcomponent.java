/*
 * Abstract Dagger injector builder for PasswordActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.password.PasswordActivity;

public abstract class PasswordActivitySubcomponent extends dagger.android.AndroidInjector.Builder<PasswordActivity> {
}
