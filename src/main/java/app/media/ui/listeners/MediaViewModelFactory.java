/*
 * Builds MediaViewModel instances for dependency injection. Each get() call creates a new view
 * model and fills its context, repository, scheduler provider and fileUtils from one get() on each
 * of the four stored providers. Nothing is cached here, so every call yields a separate instance
 * with whatever the providers return at that moment.
 */
package app.media.ui.listeners;

import android.content.Context;

import app.rx.AppSchedulerProvider;
import app.media.util.MediaFileManager;
import app.repository.AppRepository;

public final class MediaViewModelFactory implements javax.inject.Provider {
  public final javax.inject.Provider<MediaFileManager> fileUtilsProvider;
  public final javax.inject.Provider<Context> contextProvider;
  public final javax.inject.Provider<AppRepository> repositoryProvider;
  public final javax.inject.Provider<AppSchedulerProvider> schedulerProvider;

  /**
   * The parameter order is context, repository, scheduler, then fileUtils, which differs from the
   * field order above.
   */
  public MediaViewModelFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppRepository> repositoryProvider,
      javax.inject.Provider<AppSchedulerProvider> schedulerProvider,
      javax.inject.Provider<MediaFileManager> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public Object get() {
    final javax.inject.Provider<Context> contextProvider = this.contextProvider;
    final javax.inject.Provider<AppRepository> repositoryProvider = this.repositoryProvider;
    final javax.inject.Provider<AppSchedulerProvider> schedulerProvider = this.schedulerProvider;
    final javax.inject.Provider<MediaFileManager> fileUtilsProvider = this.fileUtilsProvider;
    MediaViewModel instance = new MediaViewModel();
    instance.context = contextProvider.get();
    instance.repository = repositoryProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    // fileUtils must be set here, because DeleteMediaAction throws when it finds this field null.
    instance.fileUtils = fileUtilsProvider.get();
    return instance;
  }
}
