/*
 * Each get() returns a new MainActivity subcomponent builder created as an inner object of the
 * stored component.
 */
package app.di;

public class MainActivityBuilderProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new MainActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public MainActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
