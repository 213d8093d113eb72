package app.repository;

import app.api.provider.ApiServiceHolder;
import app.local.LocalDataSource;

/**
 * Each get() builds a new AppRepository, pulling both sources from their providers at that moment
 * rather than at construction.
 */
public final class AppRepositoryFactory implements j.a.a {

    public final j.a.a<ApiServiceHolder> remoteDataSourceProvider;
    public final j.a.a<LocalDataSource> localDataSourceProvider;

    public AppRepositoryFactory(j.a.a<ApiServiceHolder> remoteDataSource, j.a.a<LocalDataSource> localDataSource) {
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
