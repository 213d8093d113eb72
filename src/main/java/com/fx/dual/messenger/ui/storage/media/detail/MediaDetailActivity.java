/*
 * Shows a swipeable full-screen pager of photos and videos handed over in the launching intent,
 * with a toolbar and bottom option bar whose visibility follows showOptions. setupObservers reads
 * the start index and media list from the intent and pads the bars for the status and navigation
 * bars. It then builds one detail fragment per item and loads them, with hash-code item ids, into
 * the lazily created AlbumPagerAdapter. The pager starts invisible and a runnable is posted 500 ms
 * later; page changes and bar buttons go to separate listener classes that receive this activity.
 * onBackPressed returns RESULT_OK only if resultChanged was set.
 */
package com.fx.dual.messenger.ui.storage.media.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.ui.binding.ActivityPhotoDetailBinding;
import app.gallery.adapter.AlbumPagerAdapter;
import app.media.detail.BackClickListener;
import app.media.detail.DeleteClickListener;
import app.media.detail.InfoClickListener;
import app.media.detail.MediaPageChangeListener;
import app.media.detail.SetupViewPagerRunnable;
import app.media.detail.ShareClickListener;
import app.media.detail.StoragePermissionClickListener;
import app.media.detail.photo.PhotoDetailFragment;
import app.media.detail.video.VideoDetailFragment;
import app.media.ui.listeners.MediaViewModel;
import app.media.util.MediaFileManager;
import app.ui.prompt.ProgressDialogHelper;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.MediaType;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MediaDetailActivity extends BaseActivity<MediaViewModel, ActivityPhotoDetailBinding> {

    public MediaFileManager mediaFileManager;
    /**
     * Chooses the result code in onBackPressed: true gives RESULT_OK, false, the default, gives
     * RESULT_CANCELED.
     */
    public boolean resultChanged;
    /**
     * Both indexes are set to the intent's start index in setupObservers, which is 0 when the
     * extra is absent.
     */
    public int initialIndex;
    public int currentIndex;

    /**
     * Replaced in setupObservers by a mutable copy of the intent's list, or by an empty list when
     * the intent carries none.
     */
    public List<MediaModel> mediaList = new ArrayList<>();

    /**
     * False by default, so the first updateBars call in setupObservers hides both the toolbar and
     * the option bar.
     */
    public boolean showOptions;

    /**
     * Built once on first access; LazyThreadSafetyMode.NONE does no locking, so it must only be
     * read from one thread, here the main thread.
     */
    public final Lazy pagerAdapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new PagerAdapterInitializer());
    /**
     * Returns the same adapter instance on every call after the first, so setupObservers attaches
     * and fills one shared adapter.
     */
    public final AlbumPagerAdapter pagerAdapter() {
        return (AlbumPagerAdapter) pagerAdapterLazy.getValue();
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Zero-argument function that the lazy holder calls once to create an adapter bound to this
     * activity.
     */
    private final class PagerAdapterInitializer extends Lambda implements kotlin.jvm.functions.Function0 {

        private PagerAdapterInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new AlbumPagerAdapter(MediaDetailActivity.this);
        }
    }

    @Override
    public void setupObservers() {

        Intent intent = getIntent();
        if (intent != null) {
            // Both the index and the list come from the intent extras under fixed string keys.
            int index = intent
                    .getIntExtra("com.fx.neon.led.keyboard.ui.main.wallpaper.detail.INDEX_KEY",
                            DEFAULT_INDEX);
            this.currentIndex = index;
            this.initialIndex = index;
            ArrayList list = intent
                    .getParcelableArrayListExtra("com.fx.neon.led.keyboard.ui.main.wallpaper.detail.LIST_KEY");
            Object mediaItems;
            // A missing list extra leaves mediaItems null, and it is then replaced by an empty
            // list, so the fragment loop below runs zero times instead of failing.
            if (list != null) {
                mediaItems = CollectionsKt.toMutableList(list);
            }
            else {
                mediaItems = null;
            }
            if (mediaItems == null) {
                mediaItems = new ArrayList();
            }
            mediaList = (List<MediaModel>) mediaItems;
        }

        ActivityPhotoDetailBinding activityPhotoDetailBinding = binding;
        if (activityPhotoDetailBinding != null) {
            RelativeLayout rlToolbar = activityPhotoDetailBinding.rlToolbar;
            Resources resource = this.getResources();

            // Looks up the platform's status bar height dimension by name, so the toolbar content
            // starts below the status bar.
            int statusBarHeight = resource.getIdentifier("status_bar_height",
                    "dimen", "android");

            rlToolbar.setPadding(0, resource.getDimensionPixelSize(statusBarHeight), 0, 0);
            // Bottom padding equal to the navigation bar height keeps the option buttons above the
            // system navigation bar.
            activityPhotoDetailBinding.rlOption.setPadding(0, 0, 0, ProgressDialogHelper
                    .getNavigationBarHeight(this));
            updateBars();

            ViewPager2 viewPager = activityPhotoDetailBinding.pager;
            // The pager is hidden here; SetupViewPagerRunnable is posted 500 ms later on the main
            // looper and receives the pager, this activity and the binding.
            viewPager.setVisibility(View.INVISIBLE);
            viewPager.setAdapter(pagerAdapter());
            viewPager.registerOnPageChangeCallback(new MediaPageChangeListener(this));
            new Handler(Looper.getMainLooper())
                    .postDelayed(new SetupViewPagerRunnable(viewPager, this, activityPhotoDetailBinding), 500L);
            // collectionSizeOrDefault uses the list size as the capacity, falling back to 10 only
            // for a non-Collection iterable.
            ArrayList fragments = new ArrayList(CollectionsKt
                    .collectionSizeOrDefault(mediaList, 10));
            Iterator mediaIterator = mediaList.iterator();

            while (mediaIterator.hasNext()) {
                MediaModel model = (MediaModel) mediaIterator
                        .next();
                Fragment fragment;
                // Only items whose type equals MediaType.IMAGE's value get a photo fragment; every
                // other type value gets a video fragment.
                if (Objects.equals(model.getType(), MediaType.IMAGE
                        .getValue())) {
                    String pathUri = model.getPathUri();
                    fragment = new PhotoDetailFragment();
                    Bundle bundle = new Bundle();
                    // Each fragment receives just the item's path URI in its arguments, under a
                    // key that differs between photo and video fragments.
                    bundle.putString("com.fx.neon.led.keyboard.ui.main.store.detail.WALLPAPER_KEY", pathUri);
                    fragment.setArguments(bundle);
                } else {
                    String pathUri = model.getPathUri();
                    fragment = new VideoDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("com.fx.dual.messenger.ui.storage.media.detail.video.detail.VIDEO_KEY", pathUri);
                    fragment.setArguments(bundle);
                }

                fragments.add(fragment);
            }

            AlbumPagerAdapter adapter = this.pagerAdapter();
            // Clearing before addAll makes the adapter's fragment list mirror mediaList in the
            // same order.
            adapter.fragments.clear();
            adapter.fragments.addAll(fragments);
            // The adapter identifies its pages by the fragments' hash codes.
            List itemIds = adapter.itemIds;
            Iterable adapterFragments = adapter.fragments;
            ArrayList fragmentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(adapterFragments, 10));
            for (Fragment adapterFragment : (Iterable<Fragment>) adapterFragments) {
                // Each int hash code is widened to a long, so a fragment hashing to 42 gets item
                // id 42L.
                fragmentIds.add(Long.valueOf(adapterFragment.hashCode()));
            }
            itemIds.addAll(fragmentIds);
            // Called after both the fragment list and the ids are updated, so the pager rebinds
            // against consistent data.
            adapter.notifyDataSetChanged();
        }
        ActivityPhotoDetailBinding toolBinding = binding;
        if (toolBinding != null) {
            Toolbar toolbar = toolBinding.toolbar;
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
            toolBinding.tvDelete.setOnClickListener(new DeleteClickListener(this));
            toolBinding.tvShare.setOnClickListener(new ShareClickListener(this));
            toolBinding.tvSave.setOnClickListener(new StoragePermissionClickListener(this));
            toolBinding.tvInfo.setOnClickListener(new InfoClickListener(this));
        }
    }

    /**
     * Applies one visibility to both bars, VISIBLE when showOptions is true and GONE otherwise, so
     * hidden bars take no layout space; it returns Unit.INSTANCE, or null when the binding is
     * absent.
     */
    public final Unit updateBars() {
        ActivityPhotoDetailBinding activityPhotoDetailBinding = binding;
        if (activityPhotoDetailBinding != null) {
            View rlOption = activityPhotoDetailBinding.rlOption;
            int visibility;
            if (showOptions) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            rlOption.setVisibility(visibility);
            View rlToolbar = activityPhotoDetailBinding.rlToolbar;
            if (showOptions) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            rlToolbar.setVisibility(visibility);
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK only when resultChanged was set, and RESULT_CANCELED otherwise.
        setResult(this.resultChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public Class<MediaViewModel> getViewModelClass() {
        return MediaViewModel.class;
    }

    @Override
    public ActivityPhotoDetailBinding inflateBinding(LayoutInflater inflater) {
        // Inflates without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View view = inflater.inflate(R.layout.activity_photo_detail, null, false);
        // id always holds the view currently being looked up, so when one is missing, for example
        // tvInfo, the exception message names that resource.
        int id = R.id.pager;
        ViewPager2 pager = view.findViewById(R.id.pager);
        if (pager != null) {
            id = R.id.progress;
            ProgressBar progressBar = view.findViewById(R.id.progress);
            if (progressBar != null) {
                id = R.id.rlOption;
                RelativeLayout rlOption = view.findViewById(R.id.rlOption);
                if (rlOption != null) {
                    id = R.id.rlToolbar;
                    RelativeLayout rlToolbar = view.findViewById(R.id.rlToolbar);
                    if (rlToolbar != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = view.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.tvDelete;
                            TextView tvDelete = view.findViewById(R.id.tvDelete);
                            if (tvDelete != null) {
                                id = R.id.tvInfo;
                                TextView tvInfo = view.findViewById(R.id.tvInfo);
                                if (tvInfo != null) {
                                    id = R.id.tvSave;
                                    TextView tvSave = view.findViewById(R.id.tvSave);
                                    if (tvSave != null) {
                                        id = R.id.tvShare;
                                        TextView tvShare = view.findViewById(R.id.tvShare);
                                        if (tvShare != null) {
                                            return new ActivityPhotoDetailBinding((ConstraintLayout) view, pager, progressBar,
                                                    rlOption, rlToolbar, toolbar, tvDelete, tvInfo, tvSave, tvShare);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
