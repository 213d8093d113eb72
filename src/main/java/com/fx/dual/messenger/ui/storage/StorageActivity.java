/*
 * Shows a storage screen with an image card, a video card, a toolbar and an ad banner. The
 * constructor registers two activity-result launchers whose callbacks receive this activity.
 * inflateBinding builds the view binding and fails on the first missing view. setupObservers wires
 * the back button and both cards, loads albums and video media into the view model, and binds
 * count observers to the binding's views. onStart requests the banner again on every start. When
 * binding is null, setupObservers wires nothing.
 */
package com.fx.dual.messenger.ui.storage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.fx.dual.messenger.data.model.MediaType;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ads.AdsManager;
import app.base.BaseActivity;
import app.util.AppUtils;
import app.ui.binding.ActivityStorageBinding;
import app.storage.BackClickListener;
import app.storage.AlbumCountObserver;
import app.storage.AlbumRefreshListener;
import app.storage.OpenAlbumAction;
import app.storage.OpenMediaAction;
import app.storage.StorageViewModel;
import app.storage.VideoCountObserver;
import app.storage.VideoRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class StorageActivity extends BaseActivity<StorageViewModel, ActivityStorageBinding> {
    public static final int REQUEST_CODE = 0;
    /**
     * Results from these launchers go to AlbumRefreshListener and VideoRefreshListener; both
     * fields are public, and this class never launches them itself.
     */
    public final ActivityResultLauncher<Intent> albumLauncher;
    public final ActivityResultLauncher<Intent> videoLauncher;

    public StorageActivity() {
        // Registration happens in the constructor because the Activity Result API requires
        // launchers to be registered before the activity reaches STARTED; registering later throws
        // IllegalStateException.
        ActivityResultLauncher<Intent> albumLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AlbumRefreshListener(this));
        Intrinsics.checkNotNullExpressionValue(albumLauncher, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {\n            viewModel?.run {\n                getAllAlbums()\n            }\n        }");
        this.albumLauncher = albumLauncher;
        ActivityResultLauncher<Intent> videoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoRefreshListener(this));
        Intrinsics.checkNotNullExpressionValue(videoLauncher, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {\n            viewModel?.run {\n                getAllVideo()\n            }\n        }");
        this.videoLauncher = videoLauncher;
    }

    @Override
    public Class<StorageViewModel> getViewModelClass() {
        return StorageViewModel.class;
    }

    @Override
    public void onStart() {
        // Runs on every start, including returns from a launched screen, so the banner is
        // requested each time. If binding is not yet set, null is passed as the container.
        super.onStart();
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager instance = AdsManager.instance;
        Intrinsics.checkNotNull(instance);
        ActivityStorageBinding binding = this.binding;
        FrameLayout adsBanner;
        if (binding != null) {
            adsBanner = binding.adsBanner;
        } else {
            adsBanner = null;
        }

        instance.showBanner(this, adsBanner);
    }

    @Override
    public ActivityStorageBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and no attach; the root must be a ConstraintLayout for the cast
        // when the binding is built.
        View view = inflater.inflate(R.layout.activity_storage, null, false);
        // index always holds the ID of the view just looked up, so a null lookup falls through to
        // the throw with that ID. For example, if tvCountImages is absent, index is
        // R.id.tvCountImages and the message names that resource.
        int index = R.id.adsBanner;
        FrameLayout adsBanner = view.findViewById(index);
        if (adsBanner != null) {
            index = R.id.clImages;
            ConstraintLayout clImages = view.findViewById(index);
            if (clImages != null) {
                index = R.id.clVideos;
                ConstraintLayout clVideos = view.findViewById(index);
                if (clVideos != null) {
                    index = R.id.imgImage;
                    ImageView imgImage = view.findViewById(index);
                    if (imgImage != null) {
                        index = R.id.imgRight;
                        ImageView imgRight = view.findViewById(index);
                        if (imgRight != null) {
                            index = R.id.imgRightVideo;
                            ImageView imgRightVideo = view.findViewById(index);
                            if (imgRightVideo != null) {
                                index = R.id.imgVideo;
                                ImageView imgVideo = view.findViewById(index);
                                if (imgVideo != null) {
                                    index = R.id.toolbar;
                                    Toolbar toolbar = view.findViewById(index);
                                    if (toolbar != null) {
                                        index = R.id.tvCountImages;
                                        TextView tvCountImages = view.findViewById(index);
                                        if (tvCountImages != null) {
                                            index = R.id.tvCountVideos;
                                            TextView tvCountVideos = view.findViewById(index);
                                            if (tvCountVideos != null) {
                                                index = R.id.tvTitle;
                                                TextView tvTitle = view.findViewById(index);
                                                if (tvTitle != null) {
                                                    index = R.id.tvTitleImages;
                                                    TextView tvTitleImages = view.findViewById(index);
                                                    if (tvTitleImages != null) {
                                                        // Reached only when all twelve child views were
                                                        // found.
                                                        ActivityStorageBinding binding = new ActivityStorageBinding((ConstraintLayout)view, adsBanner, clImages, clVideos, imgImage, imgRight, imgRightVideo, imgVideo, toolbar, tvCountImages, tvCountVideos, tvTitle, tvTitleImages);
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
        ActivityStorageBinding binding = this.binding;
        if (binding != null) {
            Toolbar toolbar = binding.toolbar;
            BackClickListener listener = new BackClickListener(this);
            // The toolbar's navigation icon goes back through BackClickListener.
            toolbar.setNavigationOnClickListener(listener);
            ConstraintLayout clImages = binding.clImages;
            Intrinsics.checkNotNullExpressionValue(clImages, "clImages");
            // Each card is bound through AppUtils.bindCardAction with the support FragmentManager
            // and its own action: clImages with OpenAlbumAction, clVideos with OpenMediaAction.
            FragmentManager imageManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(imageManager, "supportFragmentManager");
            OpenAlbumAction imageAction = new OpenAlbumAction(this);
            AppUtils.bindCardAction(clImages, imageManager, imageAction);
            ConstraintLayout clVideos = binding.clVideos;
            Intrinsics.checkNotNullExpressionValue(clVideos, "clVideos");
            FragmentManager videoManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(videoManager, "supportFragmentManager");
            OpenMediaAction videoAction = new OpenMediaAction(this);
            AppUtils.bindCardAction(clVideos, videoManager, videoAction);
            StorageViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Album loading starts, and the video list is filled straight from the repository
                // using MediaType.VIDEO's value, before any observer is attached. The observers
                // use this activity as lifecycle owner, so each gets the current value once the
                // activity is active and is removed on destroy. That is how the counts appear even
                // though the values were set first.
                viewModel.loadAlbums();
                viewModel.mediaItems.setValue(viewModel.getRepository().getMediaByType(MediaType.VIDEO.getValue()));
                AlbumCountObserver albumObserver = new AlbumCountObserver(binding, this);
                viewModel.albums.observe(this, albumObserver);
                VideoCountObserver videoObserver =  new VideoCountObserver(binding, this);
                viewModel.mediaItems.observe(this, videoObserver);
            }
        }
    }
}
