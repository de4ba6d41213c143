package app.repositories;

import app.network.NetworkParametersProvider;
import app.repository.TimeCache;
import remote.datasource.NoteDataSource;
import remote.datasource.RidersRemoteDataSource;

/**
 * Builds a new RidersRepositoryImpl on every get(), pulling each dependency from its provider at
 * that moment. Nothing is cached, so two calls yield two separate repositories.
 */
public final class ServiceFactory2 implements ua.a_2 {
    public final ua.a_2<RidersRemoteDataSource> sourceProvider;
    public final ua.a_2<NoteDataSource> helperProvider;
    public final ua.a_2<NetworkParametersProvider> clientProvider;
    public final ua.a_2<TimeCache> dayProvider;

    public ServiceFactory2(ua.a_2<RidersRemoteDataSource> sourceProvider, ua.a_2<NoteDataSource> helperProvider, ua.a_2<NetworkParametersProvider> clientProvider, ua.a_2<TimeCache> dayProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
        this.clientProvider = clientProvider;
        this.dayProvider = dayProvider;
    }

    @Override
    public final Object get() {
        Object source = this.sourceProvider.get();
        RidersRepositoryImpl repository = new RidersRepositoryImpl(
                (RidersRemoteDataSource)source,
                (NoteDataSource)helperProvider.get(),
                (NetworkParametersProvider)clientProvider.get(),
                (TimeCache)dayProvider.get()
        );
        return repository;
    }
}
