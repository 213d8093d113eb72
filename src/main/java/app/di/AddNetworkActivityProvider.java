package app.di;

public class AddNetworkActivityProvider implements j.a.a {
  /**
   * Returns a new AddNetworkBuilder from the component on each call.
   */
  @Override public Object get() {
    return component.new AddNetworkBuilder(null);
  }

  public final DaggerAppComponent component;

  public AddNetworkActivityProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
