/*
 * Deferred save for a user-defined network, which SubmitNetworkClickListener hands to AdsManager.
 * It inserts the network through the network DAO when the view model exists, then finishes the
 * add-network screen with RESULT_OK.
 */
package app.selection.network;

import android.app.Activity;

import com.fx.dual.messenger.data.model.Network;
import com.fx.dual.messenger.ui.app.create.AddNetworkActivity;

import app.repository.AppRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveNetworkAction extends Lambda implements Function0 {
    public final Network network;
    public final AddNetworkActivity activity;

    public SaveNetworkAction(AddNetworkActivity addNetworkActivity, Network network) {
        super(0);
        this.activity = addNetworkActivity;
        this.network = network;
    }

    @Override
    public Object invoke() {
        AddNetworkActivity addNetworkActivity = this.activity;
        Network network = this.network;
        AddNetworkServices addNetworkServices = (AddNetworkServices) addNetworkActivity.viewModel;
        if (addNetworkServices != null) {
            AppRepository repository = addNetworkServices.getRepository();
            // The insert is synchronous on the caller's thread, and the row appears in later
            // NetworkListViewModel.getNetworks calls, which read the same DAO.
            repository.localDataSource.appDatabase.networkDao().insert(network);
        }
        addNetworkActivity.setResult(Activity.RESULT_OK);
        addNetworkActivity.finish();
        return Unit.INSTANCE;
    }
}
