/*
 * Shows albums in a RecyclerView, one row for each AlbumData in the albums list, and passes taps
 * and long presses to the two callbacks given at construction. onCreateViewHolder inflates
 * item_album and wraps its child views in an ItemAlbumBinding. onBindViewHolder fills that binding
 * with the album's cover, title, image count and selection mark. Callers fill albums and set
 * selectionMode directly, so they must notify the adapter themselves after those changes;
 * clearSelection both changes state and notifies.
 */
package app.gallery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fx.dual.messenger.data.model.Album;
import com.fx.dual.messenger.data.model.AlbumData;
import com.fx.dual.messenger.data.model.MediaModel;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.ui.binding.ItemAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlbumAdapter extends RecyclerView.Adapter {

    /**
     * Called on a tap with the bound album and the holder's adapter position; AlbumClickListener
     * attaches it again on every bind.
     */
    public final Function2<Album, Integer, Unit> listener;
    /**
     * Called on a long press; its Boolean becomes the return value of onLongClick.
     */
    public final Function2<Album, Integer, Boolean> longListener;
    /**
     * Backing data, changed in place by callers; item count and positions are read straight from
     * this list.
     */
    public final List<AlbumData> albums = new ArrayList<>();
    /**
     * When true, each row shows imgSelected at its next bind; rows already on screen keep their
     * old state until rebound.
     */
    public boolean selectionMode;

    public AlbumAdapter(Function2<? super Album, ? super Integer, Unit> listener, Function2<? super Album, ? super Integer, Boolean> longListener) {
        super();
        // Unchecked casts narrow the wildcard types so the callbacks can be invoked with Album and
        // Integer arguments.
        this.listener = (Function2<Album, Integer, Unit>) listener;
        this.longListener = (Function2<Album, Integer, Boolean>) longListener;
    }

    /**
     * Unselects every album model and rebinds all rows; selectionMode is left as it is.
     */
    public final void clearSelection() {
        for (AlbumData album : this.albums) {
            album.getAlbum().setSelected(false);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        // missingId holds the id being looked up, so a missing view can be reported by name
        int missingId = R.id.clImage;
        ConstraintLayout clImage = view.findViewById(missingId);
        if (clImage != null) {
            missingId = R.id.imgAlbum;
            ImageView imgAlbum = view.findViewById(missingId);
            if (imgAlbum != null) {
                missingId = R.id.imgSelected;
                ImageView imgSelected = view.findViewById(missingId);
                if (imgSelected != null) {
                    missingId = R.id.tvCount;
                    TextView tvCount = view.findViewById(missingId);
                    if (tvCount != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = view.findViewById(missingId);
                        if (tvTitle != null) {
                            // The inflated root is cast directly, so item_album's root must be a
                            // ConstraintLayout or a ClassCastException follows.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            ItemAlbumBinding binding = new ItemAlbumBinding(constraintLayout, clImage, imgAlbum, imgSelected, tvCount, tvTitle);
                            return new AlbumViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId still holds the failing id, e.g.
        // R.id.tvCount when only that view is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        AlbumData item = this.albums.get(position);
        ItemAlbumBinding binding = holder.binding;
        // Listeners are replaced on each bind so they capture the AlbumData now at this position,
        // not the item a recycled row held before.
        binding.rootLayout.setOnClickListener(new AlbumClickListener(this, item, holder));
        binding.rootLayout.setOnLongClickListener(new AlbumLongClickListener(this, item, holder));
        RequestManager requestManager = Glide.with(binding.rootLayout.getContext());
        List<MediaModel> data = item.getData();
        // The album cover is the last media item, if any
        MediaModel mediaModel = data.isEmpty() ? null : data.get(data.size() - 1);
        requestManager.load(mediaModel != null ? mediaModel.getPathUri() : null).placeholder(R.drawable.ic_photo_default).centerCrop().into(binding.imgAlbum);
        binding.tvTitle.setText(item.getAlbum().getName());
        int count = item.getData().size();
        // count only picks the plural form and is raised to at least 1; the number shown is the
        // real size. An empty album uses the quantity-1 string with 0 as its argument, and 5 items
        // use the quantity-5 form with 5.
        if (count <= 1) {
            count = 1;
        }
        binding.tvCount.setText(binding.rootLayout.getContext().getResources().getQuantityString(R.plurals.count_image, count, Integer.valueOf(item.getData().size())));
        ImageView imgSelected = binding.imgSelected;
        // Visibility follows the adapter-wide mode, but the selected state is read from each
        // album, so marks stay correct when rows are recycled.
        imgSelected.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
        binding.imgSelected.setSelected(item.getAlbum().isSelected());
    }

    /**
     * Keeps the binding so that binding reaches the child views without new lookups.
     */
    public final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ItemAlbumBinding binding;

        public AlbumViewHolder(ItemAlbumBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
