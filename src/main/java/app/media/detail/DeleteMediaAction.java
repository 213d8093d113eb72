/*
 * Deletes the media item the detail pager is showing once the user confirms. invoke() removes the
 * database row and then the file through the activity's view model. It then drops the page from
 * the pager adapter, rebuilds the adapter's item ids, and removes the entry from the activity's
 * mediaList. Setting resultChanged records that the list changed, and removing the last page
 * finishes the activity with RESULT_OK.
 */
package app.media.detail;

import android.app.Activity;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import androidx.fragment.app.Fragment;

import app.gallery.adapter.AlbumPagerAdapter;
import app.local.LocalDataSource;
import app.media.ui.listeners.MediaViewModel;
import app.media.util.MediaFileManager;
import app.repository.AppRepository;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteMediaAction extends Lambda implements kotlin.jvm.functions.Function0 {
  public final MediaDetailActivity activity;
  @Override
  public Object invoke() {
    MediaDetailActivity detailActivity = activity;
    MediaViewModel viewModel = detailActivity.viewModel;
    // With no view model, neither the row nor the file is deleted, but the page and the list entry
    // are still removed below.
    if (viewModel != null) {
      MediaModel deleteItem = detailActivity.mediaList.get(detailActivity.currentIndex);
      Intrinsics.checkNotNullParameter(deleteItem, "photo");
      AppRepository appRepository = viewModel.getRepository();
      Intrinsics.checkNotNullParameter(deleteItem, "value");
      LocalDataSource localDataSource = appRepository.localDataSource;
      Objects.requireNonNull(localDataSource);
      Intrinsics.checkNotNullParameter(deleteItem, "value");
      localDataSource.appDatabase.mediaDao().delete(deleteItem);

      // The row is deleted before the file, so a null fileUtils throws
      // UninitializedPropertyAccessException after the database entry is already gone.
      MediaFileManager fileUtils = viewModel.fileUtils;
      if (fileUtils != null) {
        fileUtils.deleteMediaFile(deleteItem);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("fileUtils");
        throw null;
      }
    }
    AlbumPagerAdapter pagerAdapter = detailActivity.pagerAdapter();
    int position = activity.currentIndex;
    pagerAdapter.fragments.remove(position);
    pagerAdapter.itemIds.remove(position);
    pagerAdapter.notifyItemRemoved(position);
    // For example, with three pages and position 1, items from 1 up to the count after removal are
    // rebound, so later pages pick up their new positions.
    pagerAdapter.notifyItemRangeChanged(position, pagerAdapter.getItemCount());
    // Rebuild the item ids from the remaining fragments
    pagerAdapter.itemIds.clear();
    // Each id is the hashCode of a remaining fragment, so the ids follow the fragments themselves
    // and not their positions.
    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pagerAdapter.fragments, 10));
    for (Fragment fragment : pagerAdapter.fragments) {
      ids.add(Long.valueOf(fragment.hashCode()));
    }
    pagerAdapter.itemIds.addAll(ids);
    // Removing the last page ends the screen with RESULT_OK.
    if (pagerAdapter.getItemCount() == 0) {
      pagerAdapter.activity.setResult(Activity.RESULT_OK);
      pagerAdapter.activity.finish();
    }
    // Uses the same currentIndex as the page removal above, which keeps mediaList aligned index
    // for index with the pager's fragments.
    detailActivity.mediaList.remove(detailActivity.currentIndex);
    detailActivity.resultChanged = true;
    return Unit.INSTANCE;
  }

  public DeleteMediaAction(MediaDetailActivity mediaDetailActivity) {
    super(0);
    this.activity = mediaDetailActivity;
  }
}
