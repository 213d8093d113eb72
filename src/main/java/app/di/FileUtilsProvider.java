package app.di;

import android.app.Application;

import app.media.util.MediaFileManager;

import java.util.Objects;

public final class FileUtilsProvider implements j.a.a{
  @Override public Object get() {
    ApplicationModule module = applicationModule;
    // The application is fetched before the module null check, so its provider runs even when the
    // module is null.
    Application application = this.application.get();
    Objects.requireNonNull(module);
    l.u.c.j_2.e(application, "application");
    return new MediaFileManager(application);
  }

  public final ApplicationModule applicationModule;

  public final j.a.a<Application> application;

  public FileUtilsProvider(ApplicationModule applicationModule,
      j.a.a<Application> application) {
    this.applicationModule = applicationModule;
    this.application = application;
  }
}
