/*
 * Builds a GlobalInformationRepositoryImpl for id 0 and a HomeDataRepositoryImpl for any other id.
 * Both use the same eight providers. The type each provider must supply depends on id. For
 * example, databaseProvider gives a TdfDatabase for id 0 but a CaravanRemoteDataSource otherwise,
 * and fifthProvider gives an AuthStore or a SyncJob. Each call asks all eight providers once and
 * returns a newly constructed object.
 */
package app.repositories;

import android.app.Application;
import android.content.Context;

import com.dralavo.tdf.data.local.TdfDatabase;
import remote.datasource.CaravanRemoteDataSource;
import remote.datasource.GlobalInformationRemoteDataSource;
import remote.datasource.HomeRemoteDataSource;
import remote.datasource.RemoteConfigDataSource;
import remote.datasource.JalveNorQueryDataSource;
import javax.inject.Provider;
import app.network.NetworkParametersProvider;
import app.network.TdfAuthenticator;
import app.repository.AuthStore;
import app.repository.SettingsStore;
import app.repository.SyncJob;
import app.repository.TimeCache;

public final class UseCaseFactory implements Provider {

    public final int id;
    public final Provider contextProvider;
    public final Provider sixthProvider;
    public final Provider databaseProvider;
    public final Provider fifthProvider;
    public final Provider fourthProvider;
    public final Provider thirdProvider;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * In the parameter list, databaseProvider comes seventh, before sixthProvider. It is passed to
     * the repository constructors in that same seventh slot.
     */
    public UseCaseFactory(Provider contextProvider, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider databaseProvider, Provider sixthProvider, int id) {
        this.id = id;
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.databaseProvider = databaseProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        HomeDataRepositoryImpl homeDataRepositoryImpl;
        // Only 0 is matched. Every other value, negative included, builds the home repository.
        switch (this.id) {
            case 0:
                GlobalInformationRepositoryImpl globalInformationRepositoryImpl = new GlobalInformationRepositoryImpl((Context) this.contextProvider.get(), (RemoteConfigDataSource) this.firstProvider.get(), (GlobalInformationRemoteDataSource) this.secondProvider.get(), (NetworkParametersProvider) this.thirdProvider.get(), (TimeCache) this.fourthProvider.get(), (AuthStore) this.fifthProvider.get(), (TdfDatabase) this.databaseProvider.get(), (TdfAuthenticator) this.sixthProvider.get());
                return globalInformationRepositoryImpl;
            default:
                // In this case contextProvider must give an Application, not only a Context, or
                // the cast throws ClassCastException.
                homeDataRepositoryImpl = new HomeDataRepositoryImpl((Application) this.contextProvider.get(), (HomeRemoteDataSource) this.firstProvider.get(), (JalveNorQueryDataSource) this.secondProvider.get(), (NetworkParametersProvider) this.thirdProvider.get(), (TimeCache) this.fourthProvider.get(), (SyncJob) this.fifthProvider.get(), (CaravanRemoteDataSource) this.databaseProvider.get(), (SettingsStore) this.sixthProvider.get());
                return homeDataRepositoryImpl;
        }
    }
}
