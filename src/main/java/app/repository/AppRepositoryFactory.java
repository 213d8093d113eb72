/*
 * Provider that builds a new AppRepository on each get call, taking the remote and local sources
 * from their own providers at that moment. Repositories share sources only when those providers
 * return shared instances.
 */
package app.repository;

import app.api.provider.ApiServiceHolder;
import app.local.LocalDataSource;

public final class AppRepositoryFactory implements javax.inject.Provider {

    public final javax.inject.Provider<ApiServiceHolder> remoteDataSourceProvider;
    public final javax.inject.Provider<LocalDataSource> localDataSourceProvider;

    public AppRepositoryFactory(javax.inject.Provider<ApiServiceHolder> remoteDataSource, javax.inject.Provider<LocalDataSource> localDataSource) {
        remoteDataSourceProvider = remoteDataSource;
        localDataSourceProvider = localDataSource;
    }

    @Override
    public Object get() {
        return new AppRepository(
                remoteDataSourceProvider.get(),
                localDataSourceProvider.get()
        );
    }
}
