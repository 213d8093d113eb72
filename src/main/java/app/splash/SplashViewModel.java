/*
 * Adds nothing to BaseViewModel; the splash loaders use its inherited context and repository.
 */
package app.splash;

import app.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
}
