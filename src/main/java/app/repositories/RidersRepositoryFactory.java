/*
 * The provider is raw, so get() returns Object and callers must cast the result to
 * RidersRepositoryImpl.
 */
package app.repositories;

import app.network.NetworkParametersProvider;
import javax.inject.Provider;
import app.repository.TimeCache;
import remote.datasource.NoteDataSource;
import remote.datasource.RidersRemoteDataSource;

/**
 * Builds a new RidersRepositoryImpl on every get(), pulling each dependency from its provider at
 * that moment. Nothing is cached, so two calls yield two separate repositories.
 */
public final class RidersRepositoryFactory implements Provider {
    /**
     * The fields are public so they can be read directly; they are set once in the constructor and
     * never reassigned here.
     */
    public final Provider<RidersRemoteDataSource> sourceProvider;
    public final Provider<NoteDataSource> helperProvider;
    public final Provider<NetworkParametersProvider> clientProvider;
    public final Provider<TimeCache> dayProvider;

    public RidersRepositoryFactory(Provider<RidersRemoteDataSource> sourceProvider, Provider<NoteDataSource> helperProvider, Provider<NetworkParametersProvider> clientProvider, Provider<TimeCache> dayProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
        this.clientProvider = clientProvider;
        this.dayProvider = dayProvider;
    }

    /**
     * Each get() calls every provider once; whether those calls return shared instances is up to
     * the providers.
     */
    @Override
    public final Object get() {
        // The remote source is taken first, then the note source, the network parameters and the
        // time cache, in constructor order.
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
