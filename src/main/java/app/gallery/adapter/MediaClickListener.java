/*
 * Passes a tap on a media row to the adapter's listener, with the row's bound item and its current
 * layout position.
 */
package app.gallery.adapter;

import android.view.View;

import com.fx.dual.messenger.data.model.MediaModel;

public final class MediaClickListener implements View.OnClickListener {

    public final MediaAdapter adapter;
    public final MediaModel item;
    public final MediaAdapter.MediaViewHolder holder;
    public MediaClickListener(MediaAdapter adapter, MediaModel item, MediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // getLayoutPosition gives the position as last laid out, which can differ from the adapter
        // position while updates are pending.
        adapter.listener.invoke(item, holder.getLayoutPosition());
    }
}
