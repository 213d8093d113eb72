package app.repository;

import app.api.provider.ApiServiceHolder;
import app.local.LocalDataSource;

import com.fx.dual.messenger.data.model.App;
import com.fx.dual.messenger.data.model.MediaModel;
import com.fx.dual.messenger.data.model.Network;

import f.i.a.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import l.u.c.j_2;

/**
 * Every query shown reads from localDataSource; remoteDataSource is only stored.
 */
public final class AppRepository {

    public final ApiServiceHolder remoteDataSource;
    public final LocalDataSource localDataSource;

    public AppRepository(ApiServiceHolder remoteDataSource, LocalDataSource localDataSource) {
        j_2.e(remoteDataSource, "remoteDataSource");
        j_2.e(localDataSource, "localDataSource");
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Builds one Network per App constant, in declaration order, passing 0 as the first
     * constructor argument.
     */
    public final List<Network> getNetworks() {
        App[] values = App.values();
        j_2.e(values, "$this$toMutableList");
        j_2.e(values, "$this$asCollection");
        ArrayList arrayList = new ArrayList(new l.p.a(values, false));
        ArrayList<Network> networks = new ArrayList<>(d_2.n(arrayList, 10));
        Iterator<App> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            App app = iterator.next();
            networks.add(new Network(0, app.getTitle(), app.getDrawableName(), app.getUrl(), app.isBordered(), 1, null));
        }
        return networks;
    }

    /**
     * The count comes from noteDao().countByUsernameAndApp on the local database; no remote call
     * is made.
     */
    public int countAccounts(String username, String appName) {
        j_2.e(username, "username");
        j_2.e(appName, "appName");
        LocalDataSource local = localDataSource;
        Objects.requireNonNull(local);
        j_2.e(username, "username");
        j_2.e(appName, "appName");
        return local.appDatabase.noteDao().countByUsernameAndApp(username, appName);
    }

    /**
     * Reads rows of the given type from networkDao() in the local database only.
     */
    public List<MediaModel> getMediaByType(String type) {
        j_2.e(type, "type");
        LocalDataSource local = localDataSource;
        Objects.requireNonNull(local);
        j_2.e(type, "type");
        return local.appDatabase.networkDao().getByType(type);
    }
}
