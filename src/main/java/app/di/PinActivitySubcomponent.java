package app.di;

import com.fx.dual.messenger.ui.pin.PinActivity;

/**
 * Declares no members; all behavior comes from the generic base typed to PinActivity.
 */
public abstract class PinActivitySubcomponent extends g.a.a.a_2<PinActivity> {
}
