/*
 * View model for the private browser with no members of its own; BrowserViewModelFactory fills the
 * fields it inherits.
 */
package app.browser;

import app.base.BaseViewModel;

public final class BrowserViewModel extends BaseViewModel {
}
