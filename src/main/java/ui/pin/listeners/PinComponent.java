package ui.pin.listeners;

import app.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel. PinComponentProvider fills in its fields.
 */
public final class PinComponent extends BaseViewModel {
}
