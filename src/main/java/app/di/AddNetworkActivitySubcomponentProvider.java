package app.di;

public class AddNetworkActivitySubcomponentProvider implements javax.inject.Provider {
  /**
   * The builder comes from the component passed in, so it
   * belongs to that component.
   */
  @Override public Object get() {
    return parentComponent.new AddNetworkActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent parentComponent;

  public AddNetworkActivitySubcomponentProvider(
      DaggerAppComponent parentComponent) {
    this.parentComponent = parentComponent;
  }
}
