/*
 * Handles clicks on account-list rows and is bound to the activity's itemClickListener. In
 * selection mode it adds the account to, or removes it from, the view model's selected list (which
 * SelectionObserver watches), then toggles the row in the adapter. Outside selection mode it shows
 * an ad through the shared AdsManager and passes along an OpenWebsiteAction for the account.
 */
package app.main;

import androidx.fragment.app.FragmentManager;

import com.fx.dual.messenger.data.model.AppAccount;
import com.fx.dual.messenger.ui.main.MainActivity;

import app.ads.AdsManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AccountItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public AccountItemClickHandler(MainActivity activity) {
        super(1, activity, MainActivity.class, "itemClickListener", "itemClickListener(Lcom/fx/dual/messenger/data/model/AppAccount;)V", 0);
    }

    @Override
    public Object invoke(Object appAccount) {
        AppAccount account = (AppAccount) appAccount;
        Intrinsics.checkNotNullParameter(account, "p0");
        MainActivity mainActivity = (MainActivity) this.receiver;
        // SelectionObserver sets selectionMode when the selected list turns non-empty.
        if (mainActivity.selectionMode) {
            // In selection mode a click toggles the account's selection.
            if (!account.isSelected()) {
                AccountViewModel accountViewModel = (AccountViewModel) mainActivity.viewModel;
                if (accountViewModel != null) {
                    accountViewModel.addAccount(account);
                }
            } else {
                AccountViewModel accountViewModel = (AccountViewModel) mainActivity.viewModel;
                if (accountViewModel != null) {
                    Intrinsics.checkNotNullParameter(account, "appAccount");
                    List<AppAccount> selectedAccounts = accountViewModel.accountList.getValue();
                    if (selectedAccounts != null) {
                        // remove drops the first element equal to the account. The same list
                        // object is then passed to setValue so that observers of accountList are
                        // notified of the change.
                        selectedAccounts.remove(account);
                        accountViewModel.accountList.setValue(selectedAccounts);
                    }
                }
            }
            mainActivity.getAccountAdapter().toggleSelection(account);
        } else {
            // AdsManager is created on first use and then shared through its static instance.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager();
            }
            AdsManager adsManager = AdsManager.instance;
            Intrinsics.checkNotNull(adsManager);
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            // Opening the website is handed to the ad manager as the action to run, rather than
            // being started here.
            adsManager.show(fragmentManager, new OpenWebsiteAction(mainActivity, account));
        }
        return Unit.INSTANCE;
    }
}
