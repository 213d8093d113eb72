package app.di;

public class MainActivityBuilderProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new MainActivityBuilder(null);
  }

  public final DaggerAppComponent component;

  public MainActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
