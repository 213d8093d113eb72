/*
 * Each get() creates a fresh StorageActivity subcomponent builder bound to the component passed to
 * the constructor.
 */
package app.di;

public class StorageActivityBuilderProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new StorageActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public StorageActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
