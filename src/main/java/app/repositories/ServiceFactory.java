/*
 * Builds one of four repositories on each get() call, chosen by the id given at construction, from
 * three shared providers. What each provider must supply depends on id. The field named
 * applicationProvider gives an Application only for id 0 and the default case. For ids 1 and 2 it
 * gives a remote data source. Each call asks all three providers once and returns a newly
 * constructed object.
 */
package app.repositories;

import android.app.Application;

import remote.datasource.CompetitorRecordRemoteDataSource;
import remote.datasource.JerseyWearersRemoteDataSource;
import remote.datasource.MapDataSource;
import remote.datasource.PhotoDataSource;
import remote.datasource.RankingsRemoteDataSource;
import remote.datasource.TrackDataSource;
import remote.datasource.UserInformationRemoteDataSource;
import remote.datasource.UserSessionStore;
import javax.inject.Provider;
import app.repository.TimeCache;

public final class ServiceFactory implements Provider {

    /**
     * Values 0, 1 and 2 have their own cases. Any other value builds a
     * UserInformationRepositoryImpl.
     */
    public final int id;
    public final Provider applicationProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ServiceFactory(Provider applicationProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.id = id;
        this.applicationProvider = applicationProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        switch (this.id) {
            case 0:
                Application application = (Application) this.applicationProvider.get();
                CompetitorRecordRemoteDataSource competitorRecordRemoteDataSource = (CompetitorRecordRemoteDataSource) this.secondProvider.get();
                TrackDataSource trackDataSource = (TrackDataSource) this.thirdProvider.get();
                return new CompetitorRecordRepositoryImpl(application, competitorRecordRemoteDataSource, trackDataSource);
            case 1:
                // Here applicationProvider must give a JerseyWearersRemoteDataSource, not an
                // Application, or the cast throws ClassCastException.
                JerseyWearersRemoteDataSource jerseyWearersRemoteDataSource = (JerseyWearersRemoteDataSource) this.applicationProvider.get();
                MapDataSource mapDataSource = (MapDataSource) this.secondProvider.get();
                TimeCache timeCache = (TimeCache) this.thirdProvider.get();
                return new JerseyWearersRepositoryImpl(jerseyWearersRemoteDataSource, mapDataSource, timeCache);
            case 2:
                // For id 2 the first provider must give a RankingsRemoteDataSource, and the second
                // a PhotoDataSource.
                RankingsRemoteDataSource rankingsRemoteDataSource = (RankingsRemoteDataSource) this.applicationProvider.get();
                PhotoDataSource photoDataSource = (PhotoDataSource) this.secondProvider.get();
                TimeCache timeCache2 = (TimeCache) this.thirdProvider.get();
                return new RankingsRepositoryImpl(rankingsRemoteDataSource, photoDataSource, timeCache2);
            default:
                // The default case needs an Application, a UserInformationRemoteDataSource and a
                // UserSessionStore, in that order.
                Application application2 = (Application) this.applicationProvider.get();
                UserInformationRemoteDataSource userInformationRemoteDataSource = (UserInformationRemoteDataSource) this.secondProvider.get();
                UserSessionStore userSessionStore = (UserSessionStore) this.thirdProvider.get();
                return new UserInformationRepositoryImpl(application2, userInformationRemoteDataSource, userSessionStore);
        }
    }
}
