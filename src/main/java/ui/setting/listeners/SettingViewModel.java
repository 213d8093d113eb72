package ui.setting.listeners;

import app.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel. SettingViewModelFactory fills in its fields.
 */
public final class SettingViewModel extends BaseViewModel {
}
