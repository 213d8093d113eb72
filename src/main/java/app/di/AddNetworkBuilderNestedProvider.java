package app.di;

public class AddNetworkBuilderNestedProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new AddNetworkBuilderNested(null);
  }

  public final DaggerAppComponent component;

  public AddNetworkBuilderNestedProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
