/*
 * Builds a new EditorialContentRepositoryImpl on each get() call from seven injected providers.
 * Each provider is asked once per call, and nothing is cached. The field names do not follow the
 * constructor's argument order in declaration. Only the order of the arguments in get() decides
 * which source fills which constructor slot.
 */
package app.repositories;

import android.app.Application;

import remote.datasource.CarouselsRemoteDataSource;
import remote.datasource.CheckpointDataSource;
import remote.datasource.NewsRemoteDataSource;
import remote.datasource.ProfileDataSource;
import remote.datasource.JalveNorDataSource;
import remote.datasource.VideosRemoteDataSource;
import javax.inject.Provider;

public final class FeatureFactory implements Provider {

    public final Provider<Application> applicationProvider;
    public final Provider<CheckpointDataSource> firstProvider;
    public final Provider<NewsRemoteDataSource> secondProvider;
    public final Provider<VideosRemoteDataSource> sixthProvider;
    public final Provider<JalveNorDataSource> thirdProvider;
    public final Provider<CarouselsRemoteDataSource> fourthProvider;
    public final Provider<ProfileDataSource> fifthProvider;

    public FeatureFactory(Provider<Application> applicationProvider, Provider<CheckpointDataSource> firstProvider, Provider<NewsRemoteDataSource> secondProvider, Provider<JalveNorDataSource> thirdProvider, Provider<CarouselsRemoteDataSource> fourthProvider, Provider<ProfileDataSource> fifthProvider, Provider<VideosRemoteDataSource> sixthProvider) {
        this.applicationProvider = applicationProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Providers are read in a fixed order: application, then first through fourth. Fifth and
        // sixth are read inline, while the constructor's arguments are evaluated left to right.
        Application application = this.applicationProvider.get();
        CheckpointDataSource checkpointDataSource = this.firstProvider.get();
        NewsRemoteDataSource newsRemoteDataSource = this.secondProvider.get();
        JalveNorDataSource jalveNorDataSource = this.thirdProvider.get();
        CarouselsRemoteDataSource carouselsRemoteDataSource = this.fourthProvider.get();
        // The last two arguments are the ProfileDataSource and then the VideosRemoteDataSource.
        // Keep this order if the repository's constructor changes.
        return new EditorialContentRepositoryImpl(application, checkpointDataSource, newsRemoteDataSource, jalveNorDataSource, carouselsRemoteDataSource, this.fifthProvider.get(), this.sixthProvider.get());
    }
}
