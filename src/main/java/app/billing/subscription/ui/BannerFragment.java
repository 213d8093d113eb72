/*
 * Shows a title string in a small layout: newInstance puts the title into the fragment's argument
 * bundle, onCreateView inflates the layout and keeps a binding to its text view, and onViewCreated
 * copies the title into that view. The binding field carries state between the two lifecycle
 * callbacks, and the framework calls onCreateView before onViewCreated, which the setText step
 * relies on.
 */
package app.billing.subscription.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ui.binding.FragmentBannerBinding;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import kotlin.jvm.internal.Intrinsics;

public final class BannerFragment extends Fragment {
    public FragmentBannerBinding binding;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        View view = layoutInflater.inflate(R.layout.fragment_banner, viewGroup, false);
        // The id is kept in a local so the error below can name the missing resource.
        int id = R.id.tvDescription;
        TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);
        if (tvDescription != null) {
            FragmentBannerBinding fragmentBannerBinding = new FragmentBannerBinding((ConstraintLayout) view, tvDescription);
            Intrinsics.checkNotNullExpressionValue(fragmentBannerBinding, "inflate(inflater, container, false)");
            this.binding = fragmentBannerBinding;
            ConstraintLayout constraintLayout = fragmentBannerBinding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
            return constraintLayout;
        }
        // Reached only when the layout lacks tvDescription, so a broken layout fails during
        // inflation, with the resource name in the message, rather than later at setText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        // Without arguments, as when the fragment is built with its bare constructor instead of
        // newInstance, the text view keeps whatever the layout sets.
        if (arguments != null) {
            String title = arguments.getString("com.fxc.foxcode_framework.billing.view.TITLE_KEY");
            // A missing title is shown as empty text rather than passed on as null.
            if (title == null) {
                title = "";
            }
            // binding is set during inflation, so reaching this before onCreateView has run throws.
            FragmentBannerBinding fragmentBannerBinding = this.binding;
            if (fragmentBannerBinding != null) {
                fragmentBannerBinding.text.setText(title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public static final BannerFragment newInstance(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        BannerFragment bannerFragment = new BannerFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onViewCreated, or the banner shows empty text.
        bundle.putString("com.fxc.foxcode_framework.billing.view.TITLE_KEY", title);
        bannerFragment.setArguments(bundle);
        return bannerFragment;
    }
}
