/*
 * Builds app objects on demand for dependency injection through a single Provider class whose
 * integer kind selects what get() constructs. Kinds 0 to 25 take their one dependency from a
 * wrapped Provider, cast it to the type the chosen constructor needs and return a new instance.
 * Any other kind, including the 26 set by the StageConverters constructor, returns a new j0_2.
 * Nothing is cached, so each get() call asks the delegate again and builds a fresh object.
 */
package app.dataversion;

import app.analytics.XitiTracker;
import app.prefs.PreferenceStore;
import app.repositories.CompositeTracker;
import app.repositories.PreferencesStore;

import android.app.Application;
import android.content.Context;

import remote.datasource.CaravanRemoteDataSource;
import remote.datasource.CarouselsRemoteDataSource;
import remote.datasource.CheckpointDataSource;
import remote.datasource.CompetitorRecordRemoteDataSource;
import remote.datasource.GlobalInformationRemoteDataSource;
import remote.datasource.HomeRemoteDataSource;
import remote.datasource.JerseyWearersRemoteDataSource;
import remote.datasource.MapDataSource;
import remote.datasource.NewsRemoteDataSource;
import remote.datasource.NoteDataSource;
import remote.datasource.PhotoDataSource;
import remote.datasource.ProfileDataSource;
import remote.datasource.RankingsRemoteDataSource;
import remote.datasource.RidersRemoteDataSource;
import remote.datasource.JalveNorDataSource;
import remote.datasource.JalveNorQueryDataSource;
import remote.datasource.JalveNorRemoteDataSource;
import remote.datasource.SettingsDataSource;
import remote.datasource.TrackDataSource;
import remote.datasource.UserSessionStore;
import remote.datasource.VideosRemoteDataSource;

import app.remote.TdfService;
import appinfo.AppInfo;
import modules.StageConverters;

import app.common.j0_2;

import com.dralavo.tdf.data.local.TdfDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class DependencyFactory implements Provider {
    /**
     * Selects the branch in get() and is fixed at construction.
     */
    public final int kind;
    /**
     * A Provider for kinds 0 to 25 and a StageConverters for the default branch; typed Object so
     * one field serves both.
     */
    public final Object delegate;

    /**
     * kind must match what delegate provides. For example, kind 4 casts delegate.get() to
     * TdfDatabase, so a Provider of anything else throws ClassCastException on the first get().
     */
    public DependencyFactory(Provider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * 26 matches no numbered case, so an instance built here always takes the default branch.
     */
    public DependencyFactory(StageConverters stageConverters) {
        this.kind = 26;
        this.delegate = stageConverters;
    }

    @Override
    public Object get() {
        // Each numbered case fetches the dependency, casts it and passes it to one constructor.
        // Cases 3 to 23 take a TdfService or a TdfDatabase, except 21, which takes the
        // Application.
        switch (this.kind) {
            // Builds the SharedPreferences-backed DataVersionStore; the cast requires the delegate
            // to provide an Application.
            case 0:
                Application app = (Application) ((Provider) this.delegate).get();
                return new SharedPrefsDataVersionStore(app);
            case 1:
                // CompositeTracker wraps whatever XitiTracker this delegate returns; kind 24 is
                // the branch that builds a XitiTracker from a Context.
                XitiTracker xitiTracker = (XitiTracker) ((Provider) this.delegate).get();
                return new CompositeTracker(xitiTracker);
            case 2:
                PreferenceStore preferenceStore = (PreferenceStore) ((Provider) this.delegate).get();
                return new PreferencesStore(preferenceStore);
            case 3:
                TdfService tdfService = (TdfService) ((Provider) this.delegate).get();
                return new CaravanRemoteDataSource(tdfService);
            case 4:
                TdfDatabase tdfDatabase = (TdfDatabase) ((Provider) this.delegate).get();
                return new JalveNorDataSource(tdfDatabase);
            case 5:
                TdfService tdfService2 = (TdfService) ((Provider) this.delegate).get();
                return new CarouselsRemoteDataSource(tdfService2);
            case 6:
                TdfDatabase tdfDatabase2 = (TdfDatabase) ((Provider) this.delegate).get();
                return new TrackDataSource(tdfDatabase2);
            case 7:
                TdfService tdfService3 = (TdfService) ((Provider) this.delegate).get();
                return new CompetitorRecordRemoteDataSource(tdfService3);
            case 8:
                TdfService tdfService4 = (TdfService) ((Provider) this.delegate).get();
                return new GlobalInformationRemoteDataSource(tdfService4);
            case 9:
                TdfDatabase tdfDatabase3 = (TdfDatabase) ((Provider) this.delegate).get();
                return new JalveNorQueryDataSource(tdfDatabase3);
            case 10:
                TdfService tdfService5 = (TdfService) ((Provider) this.delegate).get();
                return new HomeRemoteDataSource(tdfService5);
            case 11:
                TdfDatabase tdfDatabase4 = (TdfDatabase) ((Provider) this.delegate).get();
                return new MapDataSource(tdfDatabase4);
            case 12:
                TdfService tdfService6 = (TdfService) ((Provider) this.delegate).get();
                return new JerseyWearersRemoteDataSource(tdfService6);
            case 13:
                TdfDatabase tdfDatabase5 = (TdfDatabase) ((Provider) this.delegate).get();
                return new CheckpointDataSource(tdfDatabase5);
            case 14:
                TdfService tdfService7 = (TdfService) ((Provider) this.delegate).get();
                return new NewsRemoteDataSource(tdfService7);
            case 15:
                TdfDatabase tdfDatabase6 = (TdfDatabase) ((Provider) this.delegate).get();
                return new PhotoDataSource(tdfDatabase6);
            case 16:
                TdfService tdfService8 = (TdfService) ((Provider) this.delegate).get();
                return new RankingsRemoteDataSource(tdfService8);
            case 17:
                TdfDatabase tdfDatabase7 = (TdfDatabase) ((Provider) this.delegate).get();
                return new NoteDataSource(tdfDatabase7);
            case 18:
                TdfService tdfService9 = (TdfService) ((Provider) this.delegate).get();
                return new RidersRemoteDataSource(tdfService9);
            case 19:
                TdfDatabase tdfDatabase8 = (TdfDatabase) ((Provider) this.delegate).get();
                return new SettingsDataSource(tdfDatabase8);
            case 20:
                TdfService tdfService10 = (TdfService) ((Provider) this.delegate).get();
                return new JalveNorRemoteDataSource(tdfService10);
            case 21:
                Application app2 = (Application) ((Provider) this.delegate).get();
                return new UserSessionStore(app2);
            case 22:
                TdfDatabase tdfDatabase9 = (TdfDatabase) ((Provider) this.delegate).get();
                return new ProfileDataSource(tdfDatabase9);
            case 23:
                TdfService tdfService11 = (TdfService) ((Provider) this.delegate).get();
                return new VideosRemoteDataSource(tdfService11);
            case 24:
                // Only a Context is required here, so any Context subtype from the delegate passes
                // the cast.
                Context context = (Context) ((Provider) this.delegate).get();
                return new XitiTracker(context);
            case 25:
                Application app3 = (Application) ((Provider) this.delegate).get();
                return new AppInfo(app3);
            // Reached for kind 26 and for any other unmatched value. A first-constructor instance
            // with such a kind fails the cast unless its delegate is also a StageConverters.
            default:
                // The converters are only null-checked and not handed to j0_2; a null one throws
                // NullPointerException here.
                Objects.requireNonNull((StageConverters) this.delegate);
                return new j0_2();
        }
    }
}
