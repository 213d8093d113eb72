package app.chooser;

import android.view.View;

import com.fx.dual.messenger.data.model.Network;

/**
 * Click listener for one chooser row, built with that row's network and adapter position when the
 * row is bound.
 */
public final class NetworkItemClickListener implements View.OnClickListener {
    public final AppChooserAdapter adapter;
    public final int position;
    public final Network network;

    public NetworkItemClickListener(AppChooserAdapter appChooserAdapter, Network network, int position) {
        this.adapter = appChooserAdapter;
        this.network = network;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AppChooserAdapter chooserAdapter = this.adapter;
        Network app = this.network;
        int itemPosition = this.position;
        // Forwards the stored network and boxed position to the adapter's listener callback, so
        // the adapter's owner decides what a selection does.
        chooserAdapter.listener.invoke(app, Integer.valueOf(itemPosition));
    }
}
