/*
 * Every get() makes a new PasswordActivity subcomponent builder bound to the component held in the
 * field.
 */
package app.di;

public class PasswordActivityBuilderProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new PasswordActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public PasswordActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
