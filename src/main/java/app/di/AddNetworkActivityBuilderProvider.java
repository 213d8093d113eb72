/*
 * Hands out a new AddNetworkActivity subcomponent builder on every get(), made as an inner object
 * of the stored component.
 */
package app.di;

public class AddNetworkActivityBuilderProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new AddNetworkActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public AddNetworkActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
