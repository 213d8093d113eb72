package app.di;

public class AppActivityBuilderProvider implements j.a.a {
  /**
   * Creates a new builder bound to this component on every call; nothing cached.
   */
  @Override public Object get() {
    return component.new AppActivityBuilder(null);
  }

  public final DaggerAppComponent component;

  public AppActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
