package app.di;

public class AppActivitySubcomponentProvider implements javax.inject.Provider {
  /**
   * Builds from the component instance given here, a new builder per call.
   */
  @Override public Object get() {
    return parentComponent.new AppActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent parentComponent;

  public AppActivitySubcomponentProvider(
      DaggerAppComponent parentComponent) {
    this.parentComponent = parentComponent;
  }
}
