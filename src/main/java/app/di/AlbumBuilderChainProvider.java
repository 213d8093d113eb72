package app.di;

public class AlbumBuilderChainProvider implements j.a.a {
  /**
   * Each call returns a fresh builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new AlbumBuilderChain(null);
  }

  public final DaggerAppComponent component;

  public AlbumBuilderChainProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
