/*
 * Each get() creates a fresh AddNetworkActivity subcomponent builder tied to the component passed
 * to the constructor.
 */
package app.di;

public class AddNetworkActivityProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new AddNetworkActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public AddNetworkActivityProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
