/*
 * Shows media items in a RecyclerView, one row for each MediaModel in the media list, and passes
 * taps and long presses to the callbacks given at construction. onCreateViewHolder inflates
 * item_media into an ItemMediaBinding. onBindViewHolder sets the video badge, duration text,
 * thumbnail and selection mark. Callers edit media and selectionMode directly and must notify the
 * adapter afterwards; clearSelection also notifies.
 */
package app.gallery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.MediaType;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.ui.binding.ItemMediaBinding;
import app.util.AppUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter extends RecyclerView.Adapter {

    /**
     * Called on a tap with the item and the holder's layout position; MediaClickListener attaches
     * it again on every bind.
     */
    public final Function2<MediaModel, Integer, Unit> listener;
    /**
     * Called on a long press; its Boolean becomes the result of onLongClick.
     */
    public final Function2<MediaModel, Integer, Boolean> longListener;
    /**
     * Backing list, changed in place by callers; positions index straight into it.
     */
    public final List<MediaModel> media = new ArrayList<>();
    /**
     * When true, rows show imgSelected from their next bind onwards.
     */
    public boolean selectionMode;

    public MediaAdapter(Function2<? super MediaModel, ? super Integer, Unit> listener, Function2<? super MediaModel, ? super Integer, Boolean> longListener) {
        super();
        this.listener = (Function2<MediaModel, Integer, Unit>) listener;
        this.longListener = (Function2<MediaModel, Integer, Boolean>) longListener;
    }

    /**
     * Clears the flag on every model and rebinds all rows; selectionMode itself does not change.
     */
    public final void clearSelection() {
        for (MediaModel mediaModel : this.media) {
            mediaModel.setSelected(false);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.media.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        // missingId holds the id being looked up, so a missing view can be reported by name
        int missingId = R.id.imgAlbum;
        ImageView imgAlbum = view.findViewById(missingId);
        if (imgAlbum != null) {
            missingId = R.id.imgSelected;
            ImageView imgSelected = view.findViewById(missingId);
            if (imgSelected != null) {
                missingId = R.id.llVideo;
                LinearLayout llVideo = view.findViewById(missingId);
                if (llVideo != null) {
                    missingId = R.id.tvTime;
                    TextView tvTime = view.findViewById(missingId);
                    if (tvTime != null) {
                        // item_media's root must be a ConstraintLayout for this cast to succeed.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        ItemMediaBinding binding = new ItemMediaBinding(constraintLayout, imgAlbum, imgSelected, llVideo, tvTime);
                        return new MediaViewHolder(binding);
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId still holds the failing id, e.g.
        // R.id.llVideo when only that view is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        MediaModel item = this.media.get(position);
        ItemMediaBinding binding = holder.binding;
        // New listeners on each bind tie a recycled row to the item now at this position.
        binding.rootLayout.setOnClickListener(new MediaClickListener(this, item, holder));
        binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(this, item, holder));
        LinearLayout llVideo = binding.llVideo;
        // Intrinsics.areEqual is null-safe, so a null type hides the video badge instead of
        // throwing.
        llVideo.setVisibility(Intrinsics.areEqual(item.getType(), MediaType.VIDEO.getValue()) ? View.VISIBLE : View.GONE);
        // tvTime is filled for every item, images included.
        binding.tvTime.setText(AppUtils.formatDuration(item.getDuration()));
        // Only images get a placeholder drawable
        Glide.with(binding.rootLayout.getContext()).load(item.getPathUri()).placeholder(Intrinsics.areEqual(item.getType(), MediaType.IMAGE.getValue()) ? R.drawable.ic_photo_default : 0).centerCrop().into(binding.imgAlbum);
        ImageView imgSelected = binding.imgSelected;
        imgSelected.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
        // The selected state comes from the model, so it stays correct when rows are recycled.
        binding.imgSelected.setSelected(item.isSelected());
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
