package app.billing.subscription.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.TextItemBinding;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import l.u.c.j_2;

/**
 * One pager page that shows a single title string, which is passed in through newInstance.
 */
public final class BannerFragment extends e.o.b.m_2 {
    public TextItemBinding binding;

    @Override // e.o.b.m_2
    public View R(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j_2.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_banner, viewGroup, false);
        int i = R.id.tvDescription;
        // If the layout lacks tvDescription, inflation fails with an exception that names the
        // missing resource instead of returning a half-built view.
        TextView textView = (TextView) inflate.findViewById(R.id.tvDescription);
        if (textView != null) {
            TextItemBinding textItemBinding = new TextItemBinding((ConstraintLayout) inflate, textView);
            j_2.d(textItemBinding, "inflate(inflater, container, false)");
            this.binding = textItemBinding;
            ConstraintLayout constraintLayout = textItemBinding.root;
            j_2.d(constraintLayout, "binding.root");
            return constraintLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // e.o.b.m_2
    public void i0(View view, Bundle bundle) {
        j_2.e(view, "view");
        // With no arguments the text keeps its inflated value. A missing title shows as empty
        // text.
        Bundle bundle2 = this.f_3;
        if (bundle2 != null) {
            String string = bundle2.getString("com.fxc.foxcode_framework.billing.view.TITLE_KEY");
            if (string == null) {
                string = "";
            }
            // binding is set during inflation, so reaching this before R has run throws.
            TextItemBinding textItemBinding = this.binding;
            if (textItemBinding != null) {
                textItemBinding.text.setText(string);
            } else {
                j_2.k("binding");
                throw null;
            }
        }
    }

    public static final BannerFragment newInstance(String title) {
        j_2.e(title, "title");
        BannerFragment bannerFragment = new BannerFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in i0, or the banner shows empty text.
        bundle.putString("com.fxc.foxcode_framework.billing.view.TITLE_KEY", title);
        bannerFragment.u0(bundle);
        return bannerFragment;
    }
}
