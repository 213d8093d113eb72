/*
 * Returns a fresh PasswordActivity subcomponent builder on each get(), created as an inner object
 * of the stored component.
 */
package app.di;

public class PasswordBuilderChainProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new PasswordActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public PasswordBuilderChainProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
