/*
 * Injection provider that wraps the injected Application in a UriFileCopier on every get(); the
 * module reference is needed only to pass a non-null check.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import app.media.util.UriFileCopier;

import java.util.Objects;

public final class UriFileCopierProvider implements javax.inject.Provider{
  @Override public Object get() {
    ApplicationModule module = applicationModule;
    // Returns a new UriFileCopier each call; the application is fetched before the module null
    // check, so its provider runs regardless.
    Application application = this.application.get();
    // A null module throws NullPointerException here.
    Objects.requireNonNull(module);
    // A null Application throws before the copier is created.
    Intrinsics.checkNotNullParameter(application, "application");
    return new UriFileCopier(application);
  }

  public final ApplicationModule applicationModule;

  public final javax.inject.Provider<Application> application;

  public UriFileCopierProvider(ApplicationModule applicationModule,
      javax.inject.Provider<Application> application) {
    this.applicationModule = applicationModule;
    this.application = application;
  }
}
