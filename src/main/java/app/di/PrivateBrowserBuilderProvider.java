/*
 * Every get() returns a new PrivateBrowserActivity subcomponent builder, made as an inner instance
 * of the component stored in the field.
 */
package app.di;

public class PrivateBrowserBuilderProvider implements javax.inject.Provider {
  @Override public Object get() {
    return component.new PrivateBrowserActivitySubcomponentBuilderInternal();
  }

  public final DaggerAppComponent component;

  public PrivateBrowserBuilderProvider(DaggerAppComponent component) {
    this.component = component;
  }
}
