/*
 * Abstract Dagger injector builder for WebsiteActivity, adding no members.
 */
package app.di;

import com.fx.dual.messenger.ui.website.WebsiteActivity;

public abstract class WebsiteActivitySubcomponent extends dagger.android.AndroidInjector.Builder<WebsiteActivity> {
}
