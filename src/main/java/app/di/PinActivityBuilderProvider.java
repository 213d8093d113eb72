/*
 * Each get() builds a new PinActivity subcomponent builder tied to the component given at
 * construction.
 */
package app.di;

public class PinActivityBuilderProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new PinActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public PinActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
