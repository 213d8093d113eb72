package app.di;

public class AddNetworkActivityBuilderProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new AddNetworkActivityBuilder(null);
  }

  public final DaggerAppComponent component;

  public AddNetworkActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
