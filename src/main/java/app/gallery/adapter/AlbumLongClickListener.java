/*
 * Passes a long press on an album row to the adapter's longListener and returns that callback's
 * answer to the view.
 */
package app.gallery.adapter;

import android.view.View;

import com.fx.dual.messenger.data.model.AlbumData;

public final class AlbumLongClickListener implements View.OnLongClickListener {
    public final AlbumAdapter adapter;
    public final AlbumData item;
    public final AlbumAdapter.AlbumViewHolder holder;


    public AlbumLongClickListener(AlbumAdapter adapter, AlbumData item, AlbumAdapter.AlbumViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {

       // The Boolean is unboxed, so a null result throws NullPointerException; returning true
       // consumes the press, so no click follows it.
       return adapter.longListener.invoke(item.getAlbum(), holder.getAdapterPosition()).booleanValue();
    }
}
