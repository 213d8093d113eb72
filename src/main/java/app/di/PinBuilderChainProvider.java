/*
 * Returns a newly created PinActivity subcomponent builder on every get(), bound to the held
 * component.
 */
package app.di;

public class PinBuilderChainProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new PinActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public PinBuilderChainProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
