package app.website;

import com.fx.dual.messenger.data.model.AppAccount;

import app.base.BaseViewModel;
import app.local.LocalDataSource;
import app.media.util.SingleLiveEvent;
import app.repository.AppRepository;

import java.util.Objects;

import l.u.c.Intrinsics;

public final class AccountListAdapter extends BaseViewModel {
    /**
     * Persists item through appAccountDao().update and returns the int that update gives back. A
     * null localDataSource throws.
     */
    public final int indexOfAccount(AppAccount item) {
        Intrinsics.e(item, "item");
        AppRepository repository = getRepository();
        Intrinsics.e(item, "appAccount");
        LocalDataSource localDataSource = repository.localDataSource;
        Objects.requireNonNull(localDataSource);
        Intrinsics.e(item, "appAccount");
        return localDataSource.database.appAccountDao().update(item);
    }

    public AccountListAdapter() {
        new SingleLiveEvent();
        new SingleLiveEvent();
    }
}
