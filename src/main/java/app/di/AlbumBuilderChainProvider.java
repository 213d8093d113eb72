/*
 * Returns a fresh AlbumActivity subcomponent builder on every get(), tied to the component held in
 * the field.
 */
package app.di;

public class AlbumBuilderChainProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new AlbumActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public AlbumBuilderChainProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
