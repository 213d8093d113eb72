/*
 * LiveData observer that loads a new network list into the chooser adapter. It replaces the
 * contents of networks, then gives allNetworks and filteredNetworks their own mutable copies and
 * redraws every row.
 */
package app.chooser;

import androidx.lifecycle.Observer;

import com.fx.dual.messenger.data.model.Network;
import com.fx.dual.messenger.ui.app.AppActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NetworkListObserver<T> implements Observer {
    public final AppActivity activity;

    public NetworkListObserver(AppActivity appActivity) {
        this.activity = appActivity;
    }

    @Override
    public final void onChanged(Object networkList) {
        List list = (List) networkList;
        AppChooserAdapter appChooserAdapter = this.activity.appAdapter;
        List<Network> networks = appChooserAdapter.networks;
        // Clearing first keeps repeated emissions from duplicating entries.
        networks.clear();
        networks.addAll(list);
        appChooserAdapter.allNetworks = CollectionsKt.toMutableList(appChooserAdapter.networks);
        appChooserAdapter.filteredNetworks = CollectionsKt.toMutableList(appChooserAdapter.networks);
        appChooserAdapter.notifyDataSetChanged();
    }
}
