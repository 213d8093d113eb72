package app.media.detail;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.ui.storage.media.detail.MediaDetailActivity;

import e.o.b.m_2;

import app.gallery.adapter.AlbumPagerAdapter;
import app.local.LocalDataSource;
import app.media.ui.listeners.MediaViewModel;
import app.media.util.MediaFileManager;
import app.repository.AppRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import f.i.a.d_2;
import l.n_2;
import l.u.c.j_2;
import l.u.c.k_2;

/**
 * Removes the media at currentIndex from the database and the disk, then drops its page.
 */
public final class DeleteMediaAction extends k_2 implements l.u.b.a {
  public final MediaDetailActivity activity;
  @Override
  public Object d() {
    MediaDetailActivity detailActivity = activity;
    MediaViewModel viewModel = (MediaViewModel) detailActivity.viewModel;
    // With no view model, the row and the file stay, but the page is still removed.
    if (viewModel != null) {
      int index = detailActivity.currentIndex;
      List<MediaModel> medias = detailActivity.mediaList;
      MediaModel deleteItem = medias.get(index);
      j_2.e(deleteItem, "photo");
      AppRepository appRepository = viewModel.getRepository();
      j_2.e(deleteItem, "value");
      LocalDataSource localDataSource = appRepository.localDataSource;
      Objects.requireNonNull(localDataSource);
      j_2.e(deleteItem, "value");
      localDataSource.appDatabase.mediaDao().removeMedia(deleteItem);

      MediaFileManager fileUtils = viewModel.fileUtils;
      if (fileUtils != null) {
        fileUtils.deleteMediaFile(deleteItem);
      } else {
        // The database row is already gone when this throws.
        j_2.k("fileUtils");
        throw null;
      }
    }
    MediaDetailActivity detailActivity1 = activity;
    int i = MediaDetailActivity.DEFAULT_INDEX;
    AlbumPagerAdapter pagerAdapter = detailActivity1.getPagerAdapter();
    int position = activity.currentIndex;
    // fragments and itemIds are removed at the same position, so they stay aligned.
    pagerAdapter.fragments.remove(position);
    pagerAdapter.itemIds.remove(position);
    pagerAdapter.notifyItemRemoved(position);
    pagerAdapter.notifyItemRangeChanged(position, pagerAdapter.getItemCount());
    // Rebuild the item ids from the remaining fragments
    pagerAdapter.itemIds.clear();
    List itemIds = pagerAdapter.itemIds;
    Iterable fragments = pagerAdapter.fragments;
    ArrayList ids = new ArrayList<>(d_2.n(fragments, 10));
    for (m_2 fragment : (Iterable<m_2>) fragments) {
      ids.add(Long.valueOf(fragment.hashCode()));
    }
    itemIds.addAll(ids);
    // Removing the last page ends the screen with result -1.
    if (pagerAdapter.getItemCount() == 0) {
      pagerAdapter.activity.setResult(-1);
      pagerAdapter.activity.finish();
    }
    // This relies on currentIndex still pointing at the deleted item. resultChanged marks that the
    // caller's list changed.
    detailActivity1.mediaList.remove(detailActivity1.currentIndex);
    detailActivity1.resultChanged = true;
    return n_2.a;
  }

  public DeleteMediaAction(MediaDetailActivity mediaDetailActivity) {
    super(0);
    this.activity = mediaDetailActivity;
  }
}
