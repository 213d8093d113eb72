/*
 * Shows one zoomable photo in a fragment that uses the shared media view model. inflateBinding
 * builds the binding by hand from the layout and requires its PhotoView. setupObservers loads the
 * image path passed in the fragment arguments into that PhotoView with Glide, then sets a click
 * listener on it.
 */
package app.media.detail.photo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import com.bumptech.glide.Glide;
import app.base.BaseFragment;
import app.media.ui.listeners.MediaViewModel;
import app.ui.binding.ZoomBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoDetailFragment extends BaseFragment<MediaViewModel, ZoomBinding> {
    public static final int DEFAULT_INDEX = 0;

    @Override // app.base.BaseFragment
    public ZoomBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false keeps the view unattached; container only supplies layout parameters, and
        // the returned root is attached by the fragment framework.
        View view = inflater.inflate(R.layout.fragment_photo_detail, container, false);
        PhotoView photoView = view.findViewById(R.id.imgWallpaper);
        // Inflation fails with a NullPointerException naming the missing resource, rather than
        // returning a binding without its PhotoView.
        if (photoView == null) {
            String resourceName = view.getResources().getResourceName(R.id.imgWallpaper);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ZoomBinding binding = new ZoomBinding((ConstraintLayout) view, photoView);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override // app.base.BaseFragment
    public void setupObservers() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String imagePath = bundle.getString("com.fx.neon.led.keyboard.ui.main.store.detail.WALLPAPER_KEY");
            // Without arguments or without a path nothing is loaded, but the click listener below
            // is still set.
            if (imagePath != null) {
                ZoomBinding zoomBinding = this.binding;
                if (zoomBinding != null) {
                    // The request is scoped to this fragment.
                    Glide.with(this).load(imagePath).into(zoomBinding.photoView);
                }
            }
        }
        // The PhotoView is found again through getView() here, not through the binding.
        View view = getView();
        ((PhotoView) (view == null ? null : view.findViewById(R.id.imgWallpaper))).setOnClickListener(new DetailToggleClickListener(this));
    }

    @Override // app.base.BaseFragment
    public Class<MediaViewModel> getViewModelClass() {
        return MediaViewModel.class;
    }
}
