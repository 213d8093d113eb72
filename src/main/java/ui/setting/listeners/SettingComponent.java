package ui.setting.listeners;

import app.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel. SettingComponentProvider fills in its fields.
 */
public final class SettingComponent extends BaseViewModel {
}
