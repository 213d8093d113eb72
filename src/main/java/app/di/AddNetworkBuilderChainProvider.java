/*
 * Every get() returns a new AddNetworkActivity subcomponent builder created as an inner instance
 * of the held component.
 */
package app.di;

public class AddNetworkBuilderChainProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new AddNetworkActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public AddNetworkBuilderChainProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
