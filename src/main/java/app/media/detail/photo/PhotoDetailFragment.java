package app.media.detail.photo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import e.c0.ViewBinding;
import e.o.b.FragmentManager;

import f.b.a.Glide;
import f.b.a.RequestManager;
import f.b.a.n.RequestManagerRetriever;
import f.b.a.s.Util;
import app.base.BaseFragment;
import app.media.ui.listeners.MediaViewModel;
import app.ui.binding.ZoomBinding;

import java.util.Objects;

import l.u.c.Intrinsics;

/**
 * Shows one image named in the fragment arguments in a zoomable PhotoView, and attaches a
 * DetailToggleClickListener to that view.
 */
public final class PhotoDetailFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    @Override // app.base.BaseFragment
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e(inflater, "inflater");
        // Inflated with attachToParent false so the root can be returned inside the binding.
        View view = inflater.inflate(R.layout.fragment_photo_detail, container, false);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.imgWallpaper);
        // imgWallpaper is required. A layout without it fails here, with the resource name in the
        // message.
        if (photoView == null) {
            String resourceName = view.getResources().getResourceName(R.id.imgWallpaper);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ZoomBinding inflate = new ZoomBinding((ConstraintLayout) view, photoView);
        Intrinsics.d(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override // app.base.BaseFragment
    public void setupObservers() {
        // The image location comes from the argument bundle under the WALLPAPER_KEY string. If the
        // bundle or the string is missing, nothing is loaded.
        Bundle bundle = this.f_3;
        if (bundle != null) {
            String string = bundle.getString("com.fx.neon.led.keyboard.ui.main.store.detail.WALLPAPER_KEY");
            if (string != null) {
                ZoomBinding zoomBinding = (ZoomBinding) this.binding;
                if (zoomBinding != null) {
                    RequestManagerRetriever retriever = Glide.c(l());
                    Objects.requireNonNull(retriever);
                    Objects.requireNonNull(l(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
                    RequestManager requestManager;
                    // When Util.h() holds, the request uses the application context. Otherwise it
                    // is scoped to this fragment, with isVisible true only when E() holds, M is
                    // false and view T has a window token and is VISIBLE (0).
                    if (Util.h()) {
                        requestManager = retriever.b(l().getApplicationContext());
                    } else {
                        if (f() != null) {
                            retriever.f_3.a(f());
                        }
                        FragmentManager fragmentManager = j();
                        Context context = l();
                        View view;
                        boolean isVisible;
                        if (E() && !this.M && (view = this.T) != null && view.getWindowToken() != null && this.T.getVisibility() == 0) {
                            isVisible = true;
                        } else {
                            isVisible = false;
                        }
                        requestManager = retriever.g(context, fragmentManager, this, isVisible);
                    }
                    requestManager.i().B(string).A(zoomBinding.photoView);
                }
            }
        }
        // The click listener is attached whether or not an image was loaded above.
        View view = this.T;
        ((PhotoView) (view == null ? null : view.findViewById(R.id.imgWallpaper))).setOnClickListener(new DetailToggleClickListener(this));
    }

    @Override // app.base.BaseFragment
    public Class<MediaViewModel> getViewModelClass() {
        return MediaViewModel.class;
    }
}
