/*
 * Deferred save for a new account, run after the ad step. It builds an AppAccount from the
 * username and the chosen network's title, drawable name, URL and bordered flag. It then inserts
 * the account through the account DAO and finishes the chooser with RESULT_OK.
 */
package app.chooser;

import android.app.Activity;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.data.model.Network;
import com.fx.dual.messenger.ui.app.AppActivity;

import app.repository.AppRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveAccountAction extends Lambda implements Function0 {
    public final Network network;
    public final String username;
    public final AppActivity activity;

    public SaveAccountAction(AppActivity appActivity, String username, Network network) {
        super(0);
        this.activity = appActivity;
        this.username = username;
        this.network = network;
    }

    @Override
    public Object invoke() {
        AppActivity appActivity = this.activity;
        String username = this.username;
        Network network = this.network;
        AppAccount appAccount = new AppAccount(0, username, network.getTitle(), network.getDrawableName(), network.getUrl(), null, null, network.isBordered(), false, 353, null);
        NetworkListViewModel networkListViewModel = (NetworkListViewModel) appActivity.viewModel;
        if (networkListViewModel != null) {
            AppRepository repository = networkListViewModel.getRepository();
            // The insert runs synchronously on whatever thread calls invoke.
            repository.localDataSource.appDatabase.accountDao().insert(appAccount);
        }
        // RESULT_OK is delivered to the activity that started this one for a result, and finish
        // then closes the chooser.
        appActivity.setResult(Activity.RESULT_OK);
        appActivity.finish();
        return Unit.INSTANCE;
    }
}
