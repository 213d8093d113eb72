package app.di;

public class AppActivitySubcomponentProvider implements j.a.a {
  /**
   * Builds from the MediaDetail parent instance given here, a new builder per call.
   */
  @Override public Object get() {
    return parentComponent.new AppActivitySubcomponentBuilder(null);
  }

  public final DaggerAppComponent.MediaDetailActivitySubcomponentImpl parentComponent;

  public AppActivitySubcomponentProvider(
      DaggerAppComponent.MediaDetailActivitySubcomponentImpl parentComponent) {
    this.parentComponent = parentComponent;
  }
}
