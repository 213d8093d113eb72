package ui.pin.listeners;

import app.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel. PinViewModelFactory fills in its fields.
 */
public final class PinViewModel extends BaseViewModel {
}
