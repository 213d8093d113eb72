/*
 * Gives the website screen one data operation: writing a changed account through the repository's
 * local data source down to the account DAO.
 */
package app.website;

import com.fx.dual.messenger.data.model.AppAccount;

import app.base.BaseViewModel;
import app.local.LocalDataSource;
import app.media.util.SingleLiveEvent;
import app.repository.AppRepository;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WebsiteViewModel extends BaseViewModel {
    /**
     * Persists item through accountDao().update and returns the int that update gives back. A
     * null localDataSource throws.
     */
    public final int updateAccount(AppAccount item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // WebsiteViewModelFactory sets the repository field after construction, so this call
        // depends on the factory having run.
        AppRepository repository = getRepository();
        Intrinsics.checkNotNullParameter(item, "appAccount");
        LocalDataSource localDataSource = repository.localDataSource;
        Objects.requireNonNull(localDataSource);
        Intrinsics.checkNotNullParameter(item, "appAccount");
        // The DAO's int result is passed back unchanged; no check is made on it.
        return localDataSource.appDatabase.accountDao().update(item);
    }

    public WebsiteViewModel() {
        new SingleLiveEvent();
        new SingleLiveEvent();
    }
}
