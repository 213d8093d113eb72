/*
 * View model that merges the repository's built-in networks with the user-added rows from the
 * network DAO, in that order and with no duplicate removal. It publishes the combined list on
 * networks.
 */
package app.chooser;

import com.fx.dual.messenger.data.model.Network;

import app.base.BaseViewModel;
import app.media.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public final class NetworkListViewModel extends BaseViewModel {
    public final SingleLiveEvent<List<Network>> networks = new SingleLiveEvent<>();

    public final void getNetworks() {
        ArrayList<Network> list = new ArrayList<>();
        list.addAll(getRepository().getNetworks());
        list.addAll(getRepository().localDataSource.appDatabase.networkDao().getAll());
        this.networks.setValue(list);
    }
}
