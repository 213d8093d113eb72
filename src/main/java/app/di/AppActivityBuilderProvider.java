/*
 * Hands out a new AppActivity subcomponent builder on every get(), created inside the stored
 * component.
 */
package app.di;

public class AppActivityBuilderProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new AppActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public AppActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
