package app.media.ui.listeners;

import android.content.Context;

import app.event.state.EmptyState;
import app.media.util.MediaFileManager;
import app.repository.AppRepository;

/**
 * Each get() builds a new MediaViewModel with dependencies taken from the providers at that
 * moment. No instance is shared.
 */
public final class MediaViewModelFactory implements j.a.a {
  public final j.a.a<MediaFileManager> fileUtilsProvider;
  public final j.a.a<Context> contextProvider;
  public final j.a.a<AppRepository> repositoryProvider;
  public final j.a.a<EmptyState> schedulerProvider;

  public MediaViewModelFactory(
      j.a.a<Context> contextProvider,
      j.a.a<AppRepository> repositoryProvider,
      j.a.a<EmptyState> schedulerProvider,
      j.a.a<MediaFileManager> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public Object get() {
    final j.a.a<Context> contextProvider = this.contextProvider;
    final j.a.a<AppRepository> repositoryProvider = this.repositoryProvider;
    final j.a.a<EmptyState> schedulerProvider = this.schedulerProvider;
    final j.a.a<MediaFileManager> fileUtilsProvider = this.fileUtilsProvider;
    // Fields are set after construction, so the view model must not read them in its constructor.
    // fileUtils stays null if its provider returns null.
    MediaViewModel instance = new MediaViewModel();
    instance.context = contextProvider.get();
    instance.repository = repositoryProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.fileUtils = fileUtilsProvider.get();
    return instance;
  }
}
