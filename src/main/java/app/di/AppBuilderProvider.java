package app.di;

public class AppBuilderProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new AppBuilder(null);
  }

  public final DaggerAppComponent component;

  public AppBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
