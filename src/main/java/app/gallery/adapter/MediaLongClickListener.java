/*
 * Passes a long press on a media row to the adapter's longListener and returns that callback's
 * Boolean.
 */
package app.gallery.adapter;

import android.view.View;

import com.fx.dual.messenger.data.model.MediaModel;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter adapter;
    public final MediaModel item;
    public final MediaAdapter.MediaViewHolder holder;


    public MediaLongClickListener(MediaAdapter adapter, MediaModel item, MediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {

       // A null result fails on unboxing; true consumes the press, so no click follows it.
       return adapter.longListener.invoke(item, holder.getLayoutPosition()).booleanValue();
    }
}
