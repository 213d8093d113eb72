/*
 * Abstract Dagger injector builder for SettingActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.setting.SettingActivity;

public abstract class SettingActivitySubcomponent extends dagger.android.AndroidInjector.Builder<SettingActivity> {
}
