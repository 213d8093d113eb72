package app.di;

public class PinActivityBuilderProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new PinActivityBuilder(null);
  }

  public final DaggerAppComponent component;

  public PinActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
