package app.di;

public class PasswordBuilderChainProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new PasswordBuilderChain(null);
  }

  public final DaggerAppComponent component;

  public PasswordBuilderChainProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
