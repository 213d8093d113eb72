/*
 * Returns a newly created AddNetworkActivity subcomponent builder on each get(), bound to the
 * component given at construction.
 */
package app.di;

public class AddNetworkBuilderNestedProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new AddNetworkActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public AddNetworkBuilderNestedProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
