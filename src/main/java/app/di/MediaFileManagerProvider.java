/*
 * Injection provider that makes a MediaFileManager bound to the injected Application each time
 * get() is called; the module is only checked for null and is never called.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import app.media.util.MediaFileManager;

import java.util.Objects;

public final class MediaFileManagerProvider implements javax.inject.Provider{
  @Override public Object get() {
    ApplicationModule module = applicationModule;
    // The application is fetched before the module null check, so its provider runs even when the
    // module is null.
    Application application = this.application.get();
    Objects.requireNonNull(module);
    // A null Application is rejected here, before any MediaFileManager exists.
    Intrinsics.checkNotNullParameter(application, "application");
    // Nothing is cached, so two get() calls return two separate instances.
    return new MediaFileManager(application);
  }

  public final ApplicationModule applicationModule;

  public final javax.inject.Provider<Application> application;

  public MediaFileManagerProvider(ApplicationModule applicationModule,
      javax.inject.Provider<Application> application) {
    this.applicationModule = applicationModule;
    // Both references are stored without checks, so a null shows up only when get() runs.
    this.application = application;
  }
}
