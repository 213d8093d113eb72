package app.di;

public class AddNetworkActivitySubcomponentProvider implements j.a.a {
  /**
   * The builder comes from the MediaDetail subcomponent passed in, not the app component, so it
   * belongs to that parent.
   */
  @Override public Object get() {
    return parentComponent.new AddNetworkActivitySubcomponentBuilder(null);
  }

  public final DaggerAppComponent.MediaDetailActivitySubcomponentImpl parentComponent;

  public AddNetworkActivitySubcomponentProvider(
      DaggerAppComponent.MediaDetailActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }
}
