package app.di;

public class PrivateBrowserBuilderProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new PrivateBrowserBuilder(null);
  }

  public final DaggerAppComponent component;

  public PrivateBrowserBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
