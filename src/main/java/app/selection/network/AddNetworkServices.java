/*
 * View model for the add-network screen; it adds nothing to BaseViewModel.
 */
package app.selection.network;

import app.base.BaseViewModel;

public final class AddNetworkServices extends BaseViewModel {
}
