package app.di;

public class PinBuilderChainProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new PinBuilderChain(null);
  }

  public final DaggerAppComponent component;

  public PinBuilderChainProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
