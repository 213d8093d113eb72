package app.di;

public class AlbumActivityBuilderProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new AlbumActivityBuilder(null);
  }

  public final DaggerAppComponent component;

  public AlbumActivityBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
