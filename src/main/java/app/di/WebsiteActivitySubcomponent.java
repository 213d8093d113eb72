package app.di;

import com.fx.dual.messenger.ui.website.WebsiteActivity;

/**
 * Declares no members; all behavior comes from the generic base typed to WebsiteActivity.
 */
public abstract class WebsiteActivitySubcomponent extends g.a.a.a_2<WebsiteActivity> {
}
