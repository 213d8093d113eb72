/*
 * Declares no members of its own; all its behaviour comes from BaseViewModel.
 */
package app.ui.password;

import app.base.BaseViewModel;

public final class PasswordViewModel extends BaseViewModel {
}
