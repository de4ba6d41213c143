/*
 * Builds one of five repository or data-source objects on each get() call, chosen by the id fixed
 * at construction. The same two providers feed every case, so what they must supply depends on id.
 * For example, id 1 needs an Application and a TimeCache, while id 3 needs a PreferenceStore and a
 * TdfDatabase. Each call asks both providers once and returns a newly constructed object; nothing
 * is cached here.
 */
package app.repositories;

import android.app.Application;

import app.remote.TdfService;
import com.dralavo.tdf.data.local.TdfDatabase;
import remote.datasource.CaravanRemoteDataSource;
import remote.datasource.RemoteConfigDataSource;
import remote.datasource.SettingsDataSource;
import remote.datasource.JalveNorRemoteDataSource;
import remote.datasource.UserInformationRemoteDataSource;
import javax.inject.Provider;
import app.network.NetworkParametersProvider;
import app.prefs.PreferenceStore;
import app.repository.TimeCache;
import app.repository.UserStore;

public final class DataSourceFactory implements Provider {

    /**
     * Chooses the branch in get(). Values 0 to 3 pick their own cases; any other value, negative
     * included, goes to default and builds a UserInformationRemoteDataSource.
     */
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public DataSourceFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The casts assume the providers match the id. A mismatch is only found when get() runs,
        // as a ClassCastException, not when the factory is constructed.
        switch (this.id) {
            case 0:
                UserStore userStore = (UserStore) this.firstProvider.get();
                CaravanRemoteDataSource caravanRemoteDataSource = (CaravanRemoteDataSource) this.secondProvider.get();
                return new CaravanDataRepositoryImpl(userStore, caravanRemoteDataSource);
            case 1:
                return new LocationProvider((Application) this.firstProvider.get(), (TimeCache) this.secondProvider.get());
            case 2:
                JalveNorRemoteDataSource jalveNorRemoteDataSource = (JalveNorRemoteDataSource) this.firstProvider.get();
                SettingsDataSource jalveNorLocalDataSource = (SettingsDataSource) this.secondProvider.get();
                return new JalveNorRepositoryImpl(jalveNorRemoteDataSource, jalveNorLocalDataSource);
            case 3:
                PreferenceStore preferenceStore = (PreferenceStore) this.firstProvider.get();
                TdfDatabase tdfDatabase = (TdfDatabase) this.secondProvider.get();
                return new RemoteConfigDataSource(preferenceStore, tdfDatabase);
            default:
                TdfService tdfService = (TdfService) this.firstProvider.get();
                NetworkParametersProvider networkParametersProvider = (NetworkParametersProvider) this.secondProvider.get();
                return new UserInformationRemoteDataSource(tdfService, networkParametersProvider);
        }
    }
}
