package app.di;

import android.app.Application;

import app.media.util.UriFileCopier;

import java.util.Objects;

public final class PreferenceUtilsProvider implements j.a.a{
  @Override public Object get() {
    ApplicationModule module = applicationModule;
    // Returns a new UriFileCopier each call; the application is fetched before the module null
    // check, so its provider runs regardless.
    Application application = this.application.get();
    Objects.requireNonNull(module);
    l.u.c.j_2.e(application, "application");
    return new UriFileCopier(application);
  }

  public final ApplicationModule applicationModule;

  public final j.a.a<Application> application;

  public PreferenceUtilsProvider(ApplicationModule applicationModule,
      j.a.a<Application> application) {
    this.applicationModule = applicationModule;
    this.application = application;
  }
}
