/*
 * Returns a fresh AppActivity subcomponent builder on each get(), bound to the held component.
 */
package app.di;

public class AppBuilderProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new AppActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public AppBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
