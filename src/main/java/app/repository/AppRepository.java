package app.repository;

import app.api.provider.ApiServiceHolder;
import app.local.LocalDataSource;

import com.fx.dual.messenger.data.model.App;
import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.Network;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every query shown reads from localDataSource; apiServiceHolder (the remote source) is read by
 * the splash's app-list load. dataSource is the same LocalDataSource under the name some callers use.
 */
public final class AppRepository {

    public final ApiServiceHolder apiServiceHolder;
    public final LocalDataSource localDataSource;
    public final LocalDataSource dataSource;

    public AppRepository(ApiServiceHolder remoteDataSource, LocalDataSource localDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.apiServiceHolder = remoteDataSource;
        this.localDataSource = localDataSource;
        this.dataSource = localDataSource;
    }

    /**
     * Builds one Network per App constant, in declaration order, passing 0 as the first
     * constructor argument.
     */
    public final List<Network> getNetworks() {
        App[] values = App.values();
        Intrinsics.checkNotNullParameter(values, "$this$toMutableList");
        Intrinsics.checkNotNullParameter(values, "$this$asCollection");
        ArrayList arrayList = new ArrayList(ArraysKt.toMutableList(values));
        ArrayList<Network> networks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<App> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            App app = iterator.next();
            networks.add(new Network(0, app.getTitle(), app.getDrawableName(), app.getUrl(), app.isBordered(), 1, null));
        }
        return networks;
    }

    /**
     * The count comes from accountDao().countByUsernameAndApp on the local database; no remote call
     * is made.
     */
    public int countAccounts(String username, String appName) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(appName, "appName");
        LocalDataSource local = localDataSource;
        Objects.requireNonNull(local);
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(appName, "appName");
        return local.appDatabase.accountDao().countByUsernameAndApp(username, appName);
    }

    /**
     * Reads rows of the given type from mediaDao() in the local database only.
     */
    public List<MediaModel> getMediaByType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        LocalDataSource local = localDataSource;
        Objects.requireNonNull(local);
        Intrinsics.checkNotNullParameter(type, "type");
        return local.appDatabase.mediaDao().getByType(type);
    }
}
