package app.di;

public class AddNetworkBuilderChainProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new AddNetworkBuilderChain(null);
  }

  public final DaggerAppComponent component;

  public AddNetworkBuilderChainProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
