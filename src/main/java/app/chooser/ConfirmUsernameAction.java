/*
 * Confirm callback of the username dialog that decides whether a new account may be saved. It
 * receives the dialog and the entered text, then asks the repository's countAccounts about that
 * text and the selected network's title. It either shows an "account exists" toast, or hands a
 * SaveAccountAction to the shared AdsManager and closes the dialog. The adapter's selection must
 * still be set when the dialog is confirmed.
 */
package app.chooser;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.ads.AdsManager;
import com.fx.dual.messenger.data.model.Network;
import com.fx.dual.messenger.ui.app.AppActivity;

import dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.R;

import app.repository.AppRepository;
import app.util.AppUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfirmUsernameAction extends Lambda implements Function2 {
    public final AppActivity activity;

    public ConfirmUsernameAction(AppActivity appActivity) {
        super(2);
        this.activity = appActivity;
    }

    @Override
    public Object invoke(Object dialogObject, Object textObject) {
        Integer num;
        AlertDialog dialog = (AlertDialog) dialogObject;
        String text = (String) textObject;
        AppChooserAdapter appChooserAdapter = this.activity.appAdapter;
        Network network = appChooserAdapter.selectedNetwork;
        // Throws NullPointerException if the selection was cleared while the dialog was open.
        Objects.requireNonNull(network);
        NetworkListViewModel networkListViewModel = (NetworkListViewModel) this.activity.viewModel;
        if (networkListViewModel != null) {
            String title = network.getTitle();
            AppRepository repository = networkListViewModel.getRepository();
            num = Integer.valueOf(repository.countAccounts(text, title));
        } else {
            num = null;
        }
        // Save only when no account with this username exists for the app yet.
        if (num == null || num.intValue() != 0) {
            // A missing view model leaves num null, which also lands here. Nothing is saved, and
            // the dialog stays open for another username.
            AppUtils.showErrorToast(this.activity, R.string.account_is_existed, Toast.LENGTH_SHORT, 2);
        } else {
            // AdsManager is created on first use and the same instance is reused afterwards.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager();
            }
            AdsManager adsManager = AdsManager.instance;
            AppActivity appActivity = this.activity;
            FragmentManager fragmentManager = appActivity.getSupportFragmentManager();
            adsManager.show(fragmentManager, new SaveAccountAction(appActivity, text, network));
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
