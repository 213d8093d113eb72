/*
 * Passes a tap on an album row to the adapter's listener, with the row's bound album and its
 * current adapter position.
 */
package app.gallery.adapter;

import android.view.View;

import com.fx.dual.messenger.data.model.AlbumData;

public final class AlbumClickListener implements View.OnClickListener {

    public final AlbumAdapter adapter;
    public final AlbumData item;
    public final AlbumAdapter.AlbumViewHolder holder;
    public AlbumClickListener(AlbumAdapter adapter, AlbumData item, AlbumAdapter.AlbumViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while updates are pending, and
        // that value is passed on unchanged.
        adapter.listener.invoke(item.getAlbum(), holder.getAdapterPosition());
    }
}
