/*
 * Keeps two observable account lists: reload resets the working list to empty and fills the full
 * list from the account table, and addAccount grows the working list.
 */
package app.main;

import com.fx.dual.messenger.data.model.AppAccount;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewModel;
import app.media.util.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends BaseViewModel {
    public final SingleLiveEvent<List<AppAccount>> accountList = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<AppAccount>> allAccountList = new SingleLiveEvent<>();

    public final void addAccount(AppAccount appAccount) {
        Intrinsics.checkNotNullParameter(appAccount, "appAccount");
        List<AppAccount> accounts = this.accountList.getValue();
        // With no list value yet the account is dropped; otherwise the same list is changed in
        // place and set again to publish the change.
        if (accounts != null) {
            accounts.add(appAccount);
            this.accountList.setValue(accounts);
        }
    }

    public final void reload() {
        this.accountList.setValue(new ArrayList<>());
        this.allAccountList.setValue(getRepository().localDataSource.appDatabase.accountDao().getAll());
    }
}
