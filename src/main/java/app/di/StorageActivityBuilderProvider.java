package app.di;

public class StorageActivityBuilderProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new StorageActivityBuilder(null);
  }

  public final DaggerAppComponent component;

  public StorageActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
