/*
 * Feeds a list of image URLs to the ad dialog's Banner carousel: onCreateHolder inflates one page
 * and wraps its image view in a BannerViewHolder, and onBindView loads that page's URL into it
 * with Glide.
 */
package app.ads.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import java.util.List;

import ui.binding.BannerAdapterBinding;

public final class AppBannerAdapter extends BannerAdapter<String, AppBannerAdapter.BannerViewHolder> {
    /**
     * The same list handed to the superclass; onBindView indexes into it.
     */
    public final List<String> banners;

    public AppBannerAdapter(List<String> banners) {
        super(banners);
        this.banners = banners;
    }

    public final static class BannerViewHolder extends RecyclerView.ViewHolder {
        public final BannerAdapterBinding binding;

        public BannerViewHolder(BannerAdapterBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        final Context context = parent == null ? null : parent.getContext();
        final View view = LayoutInflater.from(context).inflate(R.layout.banner_adapter, parent, false);
        final AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.imgBanner);
        if (imageView == null) {
            // Thrown when the page layout lacks imgBanner, naming that resource in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgBanner)));
        }
        BannerAdapterBinding binding = new BannerAdapterBinding((ConstraintLayout) view, imageView);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The URL comes from banners by position rather than from data, so position must be a
        // valid index into the constructor's list.
        final String banner = banners.get(position);
        final Context context = holder.itemView.getContext();
        Glide.with(context).asDrawable().load(banner).into(holder.binding.icon);
    }
}
