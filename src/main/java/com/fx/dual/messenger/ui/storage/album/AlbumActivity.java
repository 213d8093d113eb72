/*
 * Lists albums in a two-column grid with create, select-all, delete and rename actions and an ad
 * banner. The adapter is built lazily with click and long-click handlers that refer back to this
 * activity, and the result launcher's callback also gets this activity. isSelectMode and
 * isSelectAll are public flags read and reset by onBackPressed: in select mode, back empties the
 * list in albumsLive and the adapter's selection instead of leaving. setupObservers attaches the
 * adapter and all click listeners, reloads albums, and observes albumDataItems and albumsLive with
 * observers that get the binding.
 */
package com.fx.dual.messenger.ui.storage.album;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fx.dual.messenger.data.model.Album;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ads.AdsManager;
import app.base.BaseActivity;
import app.ui.binding.ActivityAlbumBinding;
import app.gallery.adapter.AlbumAdapter;
import app.album.listeners.AlbumItemClickHandler;
import app.album.listeners.AlbumItemLongClickHandler;
import app.album.listeners.AlbumListObserver;
import app.album.listeners.AlbumRefreshCallback;
import app.album.listeners.AlbumViewModel;
import app.album.listeners.BackClick;
import app.album.listeners.CreateAlbumClick;
import app.album.listeners.DeleteAlbumClick;
import app.album.listeners.RenameAlbumClick;
import app.album.listeners.SelectAllClick;
import app.album.listeners.SelectionStateObserver;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumActivity extends BaseActivity<AlbumViewModel, ActivityAlbumBinding> {
    public static final int REQUEST_CODE = 0;
    /**
     * Holds the AlbumAdapter. Read it only through getAdapter, which casts the untyped value.
     */
    public final Lazy albumAdapterLazy;
    /**
     * When true, back clears the selection instead of closing the screen.
     */
    public boolean isSelectMode;
    /**
     * Set to false each time back is pressed in select mode.
     */
    public boolean isSelectAll;
    public final ActivityResultLauncher<Intent> activityLauncher;

    public AlbumActivity() {
        // Registered in the constructor because the Activity Result API requires registration
        // before STARTED; results go to AlbumRefreshCallback with this activity.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AlbumRefreshCallback(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {\n            viewModel?.getAlbumData()\n        }");
        this.activityLauncher = launcher;
        // The adapter is built on the first getAdapter call, not at construction. Both click
        // handlers hold a reference to this activity.
        this.albumAdapterLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // kotlin's lazy with no mode argument is synchronized, so concurrent first reads
                // still build a single adapter.
                return new AlbumAdapter(new AlbumItemClickHandler(AlbumActivity.this), new AlbumItemLongClickHandler(AlbumActivity.this));
            }

        });
    }

    @Override
    public Class<AlbumViewModel> getViewModelClass() {
        return AlbumViewModel.class;
    }

    public final AlbumAdapter getAdapter() {
        // The first call runs the factory above and later calls return the same adapter, so the
        // RecyclerView and onBackPressed act on one instance.
        return (AlbumAdapter) this.albumAdapterLazy.getValue();
    }

    @Override
    public void onStart() {
        // Requests the banner on every start; before binding is set, the container passed is null.
        super.onStart();
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager instance = AdsManager.instance;
        Intrinsics.checkNotNull(instance);
        ActivityAlbumBinding binding = this.binding;
        FrameLayout adsBanner;
        if (binding != null) {
            adsBanner = binding.adsBanner;
        } else {
            adsBanner = null;
        }

        instance.showBanner(this, adsBanner);
    }

    @Override
    public ActivityAlbumBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.activity_album, null, false);
        // index is updated before each lookup, even though the lookups use the ID constants
        // directly, so the throw names the view that failed. For example, if rvAlbums is absent,
        // the message names R.id.rvAlbums.
        int index = R.id.adsBanner;
        FrameLayout adsBanner = view.findViewById(R.id.adsBanner);
        if (adsBanner != null) {
            index = R.id.imgPlus;
            ImageView imgPlus = view.findViewById(R.id.imgPlus);
            if (imgPlus != null) {
                index = R.id.imgSelect;
                ImageView imgSelect = view.findViewById(R.id.imgSelect);
                if (imgSelect != null) {
                    index = R.id.llEmpty;
                    LinearLayout llEmpty = view.findViewById(R.id.llEmpty);
                    if (llEmpty != null) {
                        index = R.id.llSelectAll;
                        LinearLayout llSelectAll = view.findViewById(R.id.llSelectAll);
                        if (llSelectAll != null) {
                            index = R.id.rlDelete;
                            RelativeLayout rlDelete = view.findViewById(R.id.rlDelete);
                            if (rlDelete != null) {
                                index = R.id.rvAlbums;
                                RecyclerView rvAlbums = view.findViewById(R.id.rvAlbums);
                                if (rvAlbums != null) {
                                    index = R.id.toolbar;
                                    Toolbar toolbar = view.findViewById(R.id.toolbar);
                                    if (toolbar != null) {
                                        index = R.id.tvDelete;
                                        TextView tvDelete = view.findViewById(R.id.tvDelete);
                                        if (tvDelete != null) {
                                            index = R.id.tvEdit;
                                            TextView tvEdit = view.findViewById(R.id.tvEdit);
                                            if (tvEdit != null) {
                                                index = R.id.tvSelectAll;
                                                TextView tvSelectAll = view.findViewById(R.id.tvSelectAll);
                                                if (tvSelectAll != null) {
                                                    index = R.id.tvTitle;
                                                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        // Reached only when all twelve child views were
                                                        // found; the root must be a ConstraintLayout for
                                                        // this cast.
                                                        ActivityAlbumBinding binding = new ActivityAlbumBinding(
                                                                (ConstraintLayout) view,
                                                                adsBanner, imgPlus, imgSelect, llEmpty, llSelectAll,
                                                                rlDelete, rvAlbums, toolbar, tvDelete, tvEdit, tvSelectAll,
                                                                tvTitle);
                                                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                                                        return binding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(index);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupObservers() {
        ActivityAlbumBinding binding = this.binding;
        if (binding != null) {
            RecyclerView rvAlbums = binding.rvAlbums;
            // Two columns per row. getAdapter creates the adapter here if it does not yet exist.
            rvAlbums.setLayoutManager(new GridLayoutManager(this, 2));
            AlbumAdapter adapter = getAdapter();
            rvAlbums.setAdapter(adapter);
            binding = this.binding;
            if (binding != null) {
                Toolbar toolbar = binding.toolbar;
                BackClick backFunction = new BackClick(this);
                toolbar.setNavigationOnClickListener(backFunction);
                ImageView toolbarOption = binding.imgPlus;
                CreateAlbumClick createFunction = new CreateAlbumClick(this);
                toolbarOption.setOnClickListener(createFunction);
                // llSelectAll takes select-all, tvDelete takes delete and tvEdit takes
                // rename.
                LinearLayout topBarOption = binding.llSelectAll;
                // SelectAllClick receives the binding as well as this activity, unlike the other
                // click listeners, which get only the activity.
                SelectAllClick selectAllFunction = new SelectAllClick(this, binding);
                topBarOption.setOnClickListener(selectAllFunction);
                TextView bottomBarOption = binding.tvDelete;
                DeleteAlbumClick deleteFunction = new DeleteAlbumClick(this);
                bottomBarOption.setOnClickListener(deleteFunction);
                TextView editButton = binding.tvEdit;
                RenameAlbumClick editAlbumFunction = new RenameAlbumClick(this);
                editButton.setOnClickListener(editAlbumFunction);
                AlbumViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The reload starts before the observers attach. Both observers use this
                    // activity as lifecycle owner, so they get the current values once active and
                    // are dropped on destroy. SelectionStateObserver watches albumsLive, the same
                    // list that onBackPressed empties.
                    viewModel.reloadAlbums();
                    AlbumListObserver dataObserver = new AlbumListObserver(binding, this);
                    viewModel.albumDataItems.observe(this, dataObserver);
                    SelectionStateObserver stateObserver = new SelectionStateObserver(this, binding);
                    viewModel.albumsLive.observe(this, stateObserver);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Outside select mode, back behaves normally. In select mode the list is emptied in place
        // and the same reference is set back, which still notifies albumsLive's observers because
        // setValue dispatches even for an unchanged reference; then the adapter's own selection is
        // cleared. isSelectMode itself is not changed here.
        if (!this.isSelectMode) {
            super.onBackPressed();
        } else {
            this.isSelectAll = false;
            AlbumViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                List<Album> selectedList = viewModel.albumsLive.getValue();
                // If albumsLive holds no list, nothing is dispatched, but the adapter's selection
                // is still cleared.
                if (selectedList != null) {
                    selectedList.clear();
                    viewModel.albumsLive.setValue(selectedList);
                }
            }

            this.getAdapter().clearSelection();
        }
    }
}
