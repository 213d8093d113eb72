/*
 * Shows a three-column grid of media: the images of one album when an Album extra is passed,
 * otherwise videos, loaded through MediaViewModel and delivered to MediaListObserver and
 * SelectionObserver. A plus button opens an options panel with camera and gallery rows. Results
 * come back through onActivityResult. Camera captures are saved at once; gallery picks are copied
 * on a background thread and then passed to SavePickedImagesTask or SavePickedVideosTask on the UI
 * thread. Selection state is split between the selectMode and allSelected flags and the view
 * model's mediasBuffer, and onBackPressed unwinds it.
 */
package com.fx.dual.messenger.ui.storage.media;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import app.ads.AdsManager;
import app.base.BaseActivity;
import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.MediaType;
import app.media.util.MediaFileManager;
import app.media.util.UriFileCopier;
import app.gallery.adapter.MediaAdapter;
import app.media.ui.listeners.BackClickListener;
import app.media.ui.listeners.CameraPermissionLambda;
import app.media.ui.listeners.CancelSelectClickListener;
import app.media.ui.listeners.DeleteClickListener;
import app.media.ui.listeners.ItemClickFunction;
import app.media.ui.listeners.ItemLongClickFunction;
import app.media.ui.listeners.MediaListObserver;
import app.media.ui.listeners.MediaViewModel;
import app.media.ui.listeners.ResultCodeCallback;
import app.media.ui.listeners.SelectAllClickListener;
import app.media.ui.listeners.SelectionObserver;
import app.media.ui.listeners.SavePickedImagesTask;
import app.media.ui.listeners.SavePickedVideosTask;
import app.media.ui.listeners.StoragePermissionLambda;
import app.media.ui.listeners.ToggleSelectModeClickListener;
import app.ui.binding.ActivityPhotosBinding;
import app.util.AppUtils;
import app.ui.prompt.PathUtils;
import app.ui.prompt.ProgressDialogHelper;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class MediaActivity extends BaseActivity<MediaViewModel, ActivityPhotosBinding> {
    /**
     * Decides the screen's mode through isAlbumMode. When it is null the screen lists videos; when
     * it is set, its id tags new images and its name picks the copy folder for picked images.
     */
    public Album album;
    /**
     * Only read in this class. It decides whether Back leaves selection or closes the screen;
     * onBackPressed does not reset it.
     */
    public boolean selectMode;
    /**
     * Cleared by onBackPressed when it leaves selection, so a later select-all starts from an
     * unselected state.
     */
    public boolean allSelected;
    /**
     * The single source of truth for the options panel. Callers change it and then call
     * toggleOptions to bring the views in line.
     */
    public boolean optionsVisible;

    /**
     * Never assigned in this class. It is read only through getFileUtils, which throws if the
     * field is still null when a gallery result arrives.
     */
    public MediaFileManager mediaFileManager;

    /**
     * Same rule as mediaFileManager: it is read through getMediaManager, which throws when the
     * field is unset.
     */
    public UriFileCopier uriFileCopier;

    /**
     * Paths of the camera outputs that request codes 1000 and 999 read back. If the matching path
     * is null, that camera result is dropped without saving.
     */
    public String imagePath;
    public String videoPath;

    /**
     * Built on the first getAdapter call. Both click callbacks wrap this activity, so the adapter
     * must not outlive it.
     */
    public final Lazy adapter = LazyKt.lazy(() ->
            new MediaAdapter(new ItemClickFunction(this), new ItemLongClickFunction(this)));

    /**
     * Each animation is loaded once and reused. The same Animation instance is started on both the
     * camera row and the gallery row.
     */
    public final Lazy fromBottomAnim = LazyKt.lazy(() -> AnimationUtils.loadAnimation(this, R.anim.from_bottom));
    public final Lazy toBottomAnim = LazyKt.lazy(() -> AnimationUtils.loadAnimation(this, R.anim.to_bottom));

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is created. Results for launches made through this launcher go to
     * ResultCodeCallback, not to onActivityResult.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultCodeCallback(this)
    );

    @Override
    public void setupObservers() {
        // A missing extra leaves album null, which switches every later branch to video mode.
        album = getIntent().getParcelableExtra("com.fx.dual.messenger.ui.storage.photo.ALBUM_KEY");
        // Loading starts before the binding check, so data is requested even when no views exist
        // yet.
        loadMedia();
        ActivityPhotosBinding binding = this.binding;
        if (binding != null) {
            // Only the labels differ between modes; the grid and its listeners are wired the same
            // way in both.
            if (!isAlbumMode()) {
                binding.tvTakeCamera.setText(getString(R.string.take_a_video));
                binding.tvTitle.setText(getString(R.string.videos));
            } else {
                binding.tvTakeCamera.setText(getString(R.string.take_a_photo));
                binding.tvTitle.setText(album != null ? album.getName() : null);
            }

            binding.rvAlbums.setAdapter(getAdapter());
            // Three columns per row, whatever the screen width.
            binding.rvAlbums.setLayoutManager(new GridLayoutManager(this, 3));
        }

        ActivityPhotosBinding listenerBinding = this.binding;
        if (listenerBinding != null) {

            listenerBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));

            listenerBinding.imgPlus.setOnClickListener(new ToggleSelectModeClickListener(this));

            LinearLayout llCamera = listenerBinding.llCamera;
            Intrinsics.checkNotNullExpressionValue(llCamera, "llCamera");
            // AppUtils.bindCardAction takes the row's click handling, the fragment manager and a
            // lambda to run, here CameraPermissionLambda.
            AppUtils.bindCardAction(llCamera, getSupportFragmentManager(), new CameraPermissionLambda(this));

            LinearLayout llGallery = listenerBinding.llGallery;
            Intrinsics.checkNotNullExpressionValue(llGallery, "llGallery");
            AppUtils.bindCardAction(llGallery, getSupportFragmentManager(), new StoragePermissionLambda(this));

            // This listener also receives the binding, so it can update the select-all views
            // directly.
            listenerBinding.llSelectAll.setOnClickListener(new SelectAllClickListener(this, listenerBinding));

            listenerBinding.tvDelete.setOnClickListener(new DeleteClickListener(this));

            listenerBinding.viewShadow.setOnClickListener(new CancelSelectClickListener(this));

            // Both observers are tied to this activity's lifecycle. They receive updates only
            // while the activity is active and are removed when it is destroyed.
            MediaViewModel viewModelNow = viewModel;
            if (viewModelNow != null) {
                viewModelNow.mediasLiveData.observe(this, new MediaListObserver(listenerBinding, this));
                viewModelNow.mediasBuffer.observe(this, new SelectionObserver(this, listenerBinding));
            }
        }
    }

    /**
     * Returns null when there is no view model and Unit after a load request, which is the only
     * sign of whether loading was skipped.
     */
    public final Unit loadMedia() {
        MediaViewModel viewModelNow = viewModel;
        if (viewModelNow == null) {
            return null;
        }
        if (!isAlbumMode()) {
            viewModelNow.loadVideos();
        } else {
            // In album mode album is non-null, so the album's real id is passed here, not the 0
            // fallback.
            viewModelNow.loadImages(album == null ? 0 : album.getId());
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads optionsVisible and does not change it. Callers set the flag first, then call this to make
     * the views match. Returns null without effect when the binding is absent.
     */
    public final Unit toggleOptions() {
        ActivityPhotosBinding binding = this.binding;
        if (binding == null) {
            return null;
        }

        View llOption = binding.llOption;
        Intrinsics.checkNotNullExpressionValue(llOption, "llOption");
        llOption.setVisibility(optionsVisible ? View.VISIBLE : View.GONE);
        View viewShadow = binding.viewShadow;
        Intrinsics.checkNotNullExpressionValue(viewShadow, "viewShadow");
        viewShadow.setVisibility(optionsVisible ? View.VISIBLE : View.GONE);
        // The plus icon turns to -45 degrees while the panel is open and back to 0 when it closes.
        // The rotation is animated, so repeated calls simply retarget it.
        binding.imgPlus.animate().rotation(optionsVisible ? -45.0f : 0.0f).start();
        if (optionsVisible) {
            LinearLayout llCamera = binding.llCamera;
            // Opening slides both rows in with the same from_bottom animation. The closing branch
            // below uses to_bottom, and the visibility change above has already happened.
            Animation cameraAnimation = (Animation) fromBottomAnim.getValue();
            Intrinsics.checkNotNullExpressionValue(cameraAnimation, "<get-fromBottom>(...)");
            llCamera.startAnimation(cameraAnimation);
            LinearLayout llGallery = binding.llGallery;
            Animation galleryAnimation = (Animation) fromBottomAnim.getValue();
            Intrinsics.checkNotNullExpressionValue(galleryAnimation, "<get-fromBottom>(...)");
            llGallery.startAnimation(galleryAnimation);
        } else {
            LinearLayout llCamera = binding.llCamera;
            Animation cameraAnimation = (Animation) toBottomAnim.getValue();
            Intrinsics.checkNotNullExpressionValue(cameraAnimation, "<get-toBottom>(...)");
            llCamera.startAnimation(cameraAnimation);
            LinearLayout llGallery = binding.llGallery;
            Animation galleryAnimation = (Animation) toBottomAnim.getValue();
            Intrinsics.checkNotNullExpressionValue(galleryAnimation, "<get-toBottom>(...)");
            llGallery.startAnimation(galleryAnimation);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results fall through and change nothing.
        if (resultCode == Activity.RESULT_OK) {
            MediaModel model;
            MediaViewModel viewModelNow;
            // Any request code other than these four is ignored, even with RESULT_OK.
            switch (requestCode) {
                // photo taken with the camera
                case 1000:
                    if (imagePath != null) {
                        // The new image gets its file name from the last path segment, the album
                        // id or 0, and the current time. The slot where video models pass a
                        // duration gets 0L here.
                        model = new MediaModel(null, String.valueOf(imagePath), PathUtils.getLastSegment(String.valueOf(imagePath)), MediaType.IMAGE.getValue(), album == null ? 0 : album.getId(), Calendar.getInstance().getTimeInMillis(), 0L, false, 193, null);
                        viewModelNow = viewModel;
                        if (viewModelNow != null) {
                            // Only this single captured item is saved. The return and break
                            // branches end the method the same way, because nothing follows the
                            // switch.
                            viewModelNow.saveMedias(CollectionsKt.listOf(model), album);
                            break;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                // video recorded with the camera
                case 999:
                    if (videoPath != null) {
                        // Recorded videos always get album id 0. The album is still passed to
                        // saveMedias, and the duration is read from the capture path before
                        // saving.
                        model = new MediaModel(null, String.valueOf(videoPath), PathUtils.getLastSegment(String.valueOf(videoPath)), MediaType.VIDEO.getValue(), 0, Calendar.getInstance().getTimeInMillis(), AppUtils.getVideoDuration(this, String.valueOf(videoPath)), false, 145, null);
                        viewModelNow = viewModel;
                        if (viewModelNow != null) {
                            viewModelNow.saveMedias(CollectionsKt.listOf(model), album);
                            break;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                // images picked from the gallery
                case 1001:
                    // The progress dialog is shown on the UI thread before the worker starts.
                    // Nothing in this method dismisses it.
                    ProgressDialogHelper.showProgress(this);
                    // Kotlin's thread helper with start=true, isDaemon=false, no class loader, no
                    // name and priority -1, which keeps the default priority. The thread starts at
                    // once, so the copying runs off the UI thread.
                    ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            String copyDir;
                            String albumName;
                            ArrayList<MediaModel> mediaModels = new ArrayList<>();
                            // With a null intent no list is posted back, so no save task runs for
                            // this result.
                            if (intent != null) {
                                MediaActivity activity = MediaActivity.this;
                                // Multi-select pickers return ClipData and single picks return
                                // getData. ClipData is checked first, so when both are present
                                // only the clip items are used.
                                if (intent.getClipData() != null) {
                                    ClipData clipData = intent.getClipData();
                                    Intrinsics.checkNotNull(clipData);
                                    Iterator it = RangesKt.until(0, clipData.getItemCount()).iterator();
                                    while (it.hasNext()) {
                                        ClipData.Item itemAt = clipData.getItemAt(((IntIterator) it).nextInt());
                                        Uri uri = itemAt.getUri();
                                        MediaFileManager fileUtils = activity.getFileUtils();
                                        UriFileCopier mediaManager = activity.getMediaManager();
                                        Album copyAlbum = activity.album;
                                        // The album name, or an empty string, becomes the
                                        // destination folder for both copy stages.
                                        copyDir = (copyAlbum == null || (albumName = copyAlbum.getName()) == null) ? "" : albumName;
                                        // Two-stage copy: the content Uri is first copied to a
                                        // file by UriFileCopier, then that file is copied into the
                                        // internal directory by MediaFileManager. A null from
                                        // either stage becomes an empty path, and the model is
                                        // still added.
                                        String copied = mediaManager.copyUriToDir(uri, copyDir);
                                        String copiedPath = (copied == null) ? "" : copied;
                                        File copiedFile = new File(copiedPath);
                                        Album internalAlbum = activity.album;
                                        String internalDir = (internalAlbum == null || (albumName = internalAlbum.getName()) == null) ? "" : albumName;

                                        String internalCopy = fileUtils.copyToInternalDir(copiedFile, internalDir);
                                        String internalPath = (internalCopy == null) ? "" : internalCopy;
                                        // Each clip item yields one model in clip order. For
                                        // example, three picked images give a list of three
                                        // models, all with the same album id and near-identical
                                        // timestamps.
                                        mediaModels.add(new MediaModel(null, internalPath, PathUtils.getLastSegment(internalPath), MediaType.IMAGE.getValue(), activity.album == null ? 0 : activity.album.getId(), Calendar.getInstance().getTimeInMillis(), 0L, false, 193, null));
                                    }
                                } else {
                                    Uri data = intent.getData();
                                    if (data != null) {
                                        MediaFileManager fileUtils = activity.getFileUtils();
                                        UriFileCopier mediaManager = activity.getMediaManager();
                                        Album copyAlbum = activity.album;
                                        copyDir = (copyAlbum == null || (albumName = copyAlbum.getName()) == null) ? "" : albumName;

                                        String copied = mediaManager.copyUriToDir(data, copyDir);
                                        String copiedPath = (copied == null) ? "" : copied;
                                        File copiedFile = new File(copiedPath);
                                        Album internalAlbum = activity.album;

                                        String internalCopy = fileUtils.copyToInternalDir(copiedFile, (internalAlbum == null || (albumName = internalAlbum.getName()) == null) ? "" : albumName);
                                        String internalPath = (internalCopy == null) ? "" : internalCopy;
                                        mediaModels.add(new MediaModel(null, internalPath, PathUtils.getLastSegment(internalPath), MediaType.IMAGE.getValue(), activity.album == null ? 0 : activity.album.getId(), Calendar.getInstance().getTimeInMillis(), 0L, false, 193, null));
                                    }
                                }
                                // The list is handed to SavePickedImagesTask on the UI thread,
                                // even when it is empty.
                                activity.runOnUiThread(new SavePickedImagesTask(mediaModels, activity));
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    break;
                // videos picked from the gallery
                case 1002:
                    ProgressDialogHelper.showProgress(this);
                    ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            ArrayList<MediaModel> mediaModels = new ArrayList<>();
                            if (intent != null) {
                                MediaActivity activity = MediaActivity.this;
                                if (intent.getClipData() != null) {
                                    ClipData clipData = intent.getClipData();
                                    Intrinsics.checkNotNull(clipData);
                                    Iterator it = RangesKt.until(0, clipData.getItemCount()).iterator();
                                    while (it.hasNext()) {
                                        ClipData.Item itemAt = clipData.getItemAt(((IntIterator) it).nextInt());
                                        Uri uri = itemAt.getUri();
                                        MediaFileManager fileUtils = activity.getFileUtils();
                                        // Unlike images, videos are always copied into the
                                        // empty-named folder and saved with album id 0, whatever
                                        // album is open.
                                        String copied = activity.getMediaManager().copyUriToDir(uri, "");
                                        String copiedPath = (copied == null) ? "" : copied;
                                        File copiedFile = new File(copiedPath);

                                        String internalCopy = fileUtils.copyToInternalDir(copiedFile, "");
                                        String internalPath = internalCopy == null ? "" : internalCopy;
                                        // The duration is read from the internal copy, not from
                                        // the picked Uri, so an empty path from a failed copy is
                                        // passed on as is.
                                        mediaModels.add(new MediaModel(null, internalPath, PathUtils.getLastSegment(internalPath), MediaType.VIDEO.getValue(), 0, Calendar.getInstance().getTimeInMillis(), AppUtils.getVideoDuration(activity, internalPath), false, 145, null));
                                    }
                                } else {
                                    Uri data = intent.getData();
                                    if (data != null) {
                                        MediaFileManager fileUtils = activity.getFileUtils();

                                        String copied = activity.getMediaManager().copyUriToDir(data, "");
                                        String copiedPath = copied == null ? "" : copied;
                                        File copiedFile = new File(copiedPath);

                                        String internalCopy = fileUtils.copyToInternalDir(copiedFile, "");
                                        String internalPath = internalCopy == null ? "" : internalCopy;
                                        mediaModels.add(new MediaModel(null, internalPath, PathUtils.getLastSegment(internalPath), MediaType.VIDEO.getValue(), 0, Calendar.getInstance().getTimeInMillis(), AppUtils.getVideoDuration(activity, internalPath), false, 145, null));
                                    }
                                }

                                // Same hand-off as for images, but through the SavePickedVideosTask.
                                activity.runOnUiThread(new SavePickedVideosTask(mediaModels, activity));
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes layers in order: the options panel first, then selection mode, and only then
        // the screen itself.
        if (!optionsVisible) {
            if (!selectMode) {
                super.onBackPressed();
                return;
            } else {
                allSelected = false;
                MediaViewModel viewModelNow = viewModel;
                if (viewModelNow != null) {
                    // The buffer list is cleared in place and then set again. LiveData.setValue
                    // notifies observers even for the same instance, so SelectionObserver still
                    // sees the empty selection.
                    List<MediaModel> buffer = viewModelNow.mediasBuffer.getValue();
                    if (buffer != null) {
                        buffer.clear();
                        viewModelNow.mediasBuffer.setValue(buffer);
                    }
                }

                // The adapter keeps its own selection state, so it is cleared separately from the
                // view model buffer.
                getAdapter().clearSelection();
            }
        } else {
            // Closing the panel is the only effect here. The selection and the screen stay as they
            // are until the next Back.
            optionsVisible = false;
            toggleOptions();
        }
    }

    @Override
    public void onStart() {
        // This runs on every start, so showBanner is called each time the activity becomes visible
        // again, not only once.
        super.onStart();

        // The shared AdsManager instance is created here on first use and reused by later starts.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager ads = AdsManager.instance;
        Intrinsics.checkNotNull(ads);
        ActivityPhotosBinding binding = this.binding;
        // With no binding, a null container is passed to showBanner.
        ads.showBanner(this, binding == null ? null : binding.adsBanner);
    }

    @Override
    public ActivityPhotosBinding inflateBinding(LayoutInflater inflater) {
        // The view is inflated with no parent and without attaching, since the base class receives
        // the binding and decides where the root goes.
        View root = inflater.inflate(R.layout.activity_photos, null, false);
        // id of the first required view that is missing from the layout
        int missingId;
        // Each required view is looked up in a fixed order. The first one missing records its id
        // in missingId and jumps past the return to the exception. For example, if imgSelect is
        // absent, adsBanner and imgPlus pass and the error names imgSelect's resource.
        missingView:
        {
            missingId = R.id.adsBanner;
            FrameLayout adsBanner = root.findViewById(missingId);
            if (adsBanner == null) {
                break missingView;
            }
            missingId = R.id.imgPlus;
            ImageView imgPlus = root.findViewById(missingId);
            if (imgPlus == null) {
                break missingView;
            }
            missingId = R.id.imgSelect;
            ImageView imgSelect = root.findViewById(missingId);
            if (imgSelect == null) {
                break missingView;
            }
            missingId = R.id.llCamera;
            LinearLayout llCamera = root.findViewById(missingId);
            if (llCamera == null) {
                break missingView;
            }
            missingId = R.id.llEmpty;
            LinearLayout llEmpty = root.findViewById(missingId);
            if (llEmpty == null) {
                break missingView;
            }
            missingId = R.id.llGallery;
            LinearLayout llGallery = root.findViewById(missingId);
            if (llGallery == null) {
                break missingView;
            }
            missingId = R.id.llOption;
            LinearLayout llOption = root.findViewById(missingId);
            if (llOption == null) {
                break missingView;
            }
            missingId = R.id.llSelectAll;
            LinearLayout llSelectAll = root.findViewById(missingId);
            if (llSelectAll == null) {
                break missingView;
            }
            missingId = R.id.rlDelete;
            RelativeLayout rlDelete = root.findViewById(missingId);
            if (rlDelete == null) {
                break missingView;
            }
            missingId = R.id.rvAlbums;
            RecyclerView rvAlbums = root.findViewById(missingId);
            if (rvAlbums == null) {
                break missingView;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = root.findViewById(missingId);
            if (toolbar == null) {
                break missingView;
            }
            missingId = R.id.tvDelete;
            TextView tvDelete = root.findViewById(missingId);
            if (tvDelete == null) {
                break missingView;
            }
            missingId = R.id.tvSelectAll;
            TextView tvSelectAll = root.findViewById(missingId);
            if (tvSelectAll == null) {
                break missingView;
            }
            missingId = R.id.tvTakeCamera;
            TextView tvTakeCamera = root.findViewById(missingId);
            if (tvTakeCamera == null) {
                break missingView;
            }
            missingId = R.id.tvTitle;
            TextView tvTitle = root.findViewById(missingId);
            if (tvTitle == null) {
                break missingView;
            }
            missingId = R.id.viewShadow;
            View viewShadow = root.findViewById(missingId);
            if (viewShadow == null) {
                break missingView;
            }
            // The root is cast to ConstraintLayout, so the layout's top element must be of that
            // type or the cast throws.
            return new ActivityPhotosBinding((ConstraintLayout) root, adsBanner, imgPlus, imgSelect, llCamera, llEmpty,
                    llGallery, llOption, llSelectAll, rlDelete, rvAlbums, toolbar, tvDelete, tvSelectAll, tvTakeCamera,
                    tvTitle, viewShadow);
        }
        // The message names the missing view's resource, not just its numeric id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<MediaViewModel> getViewModelClass() {
        // Gives the generic base its view model type.
        return MediaViewModel.class;
    }

    public final MediaFileManager getFileUtils() {
        MediaFileManager mediaFileManager = this.mediaFileManager;
        if (mediaFileManager != null) {
            return mediaFileManager;
        }
        // throwUninitializedPropertyAccessException always throws, so the following throw null is
        // never reached. The message uses the name fileUtils, not the field name.
        Intrinsics.throwUninitializedPropertyAccessException("fileUtils");
        throw null;
    }

    public final UriFileCopier getMediaManager() {
        UriFileCopier uriFileCopier = this.uriFileCopier;
        if (uriFileCopier != null) {
            return uriFileCopier;
        }
        // Same pattern as getFileUtils; the error message names mediaManager.
        Intrinsics.throwUninitializedPropertyAccessException("mediaManager");
        throw null;
    }

    public MediaActivity() {
        super();
    }

    public final MediaAdapter getAdapter() {
        // The first call builds the adapter; every later call returns that same instance.
        return (MediaAdapter) adapter.getValue();
    }

    public final boolean isAlbumMode() {
        // Album mode simply means an Album extra was read; the album's contents are not checked.
        return album != null;
    }

    public static final int NO_VALUE = 0;
}
