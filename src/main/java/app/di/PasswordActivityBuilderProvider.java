package app.di;

public class PasswordActivityBuilderProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new PasswordActivityBuilder(null);
  }

  public final DaggerAppComponent component;

  public PasswordActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
