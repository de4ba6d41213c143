/*
 * Builds one of four app-wide objects from a Context-like dependency, with the constructor
 * overload choosing which one. Each constructor sets stateId, and get() switches on it: 0 builds a
 * Room database, 1 a PreferenceStore, 2 a PushNotificationManager and 3 a RaceConfig. The stored
 * module object is only null-checked and is never used in any other way. Every call to get()
 * creates a new object and keeps no reference to it.
 */
package app.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.network.BrandingParametersProvider;
import app.prefs.PreferenceStore;
import app.media.MediaFieldParser;
import app.push.PushNotificationManager;
import com.dralavo.tdf.data.local.TdfDatabase;


import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppProviderFactory implements Provider<Object> {
    /**
     * Fixed for the life of the instance; get() treats any value other than 0, 1 or 2 the same way
     * as 3.
     */
    public final int stateId;

    /**
     * get() only passes it to Objects.requireNonNull, so a null module makes the call throw
     * NullPointerException before the object is built.
     */
    public final Object module;
    /**
     * The constructors take a raw Provider, so get() casts its result to whatever type the chosen
     * state needs: Context, Application or BrandingParametersProvider.
     */
    public final Provider<Context> provider;

    /**
     * stateId 1: the provided context becomes a PreferenceStore.
     */
    public AppProviderFactory(MediaFieldParser module, Provider provider) {
        this.stateId = 1;
        this.module = module;
        this.provider = provider;
    }

    /**
     * stateId 2: builds a PushNotificationManager. The PushNotificationManager argument only selects this overload and
     * is not stored.
     */
    public AppProviderFactory(SettingsJsonParser module, Provider provider, PushNotificationManager d) {
        this.stateId = 2;
        this.module = module;
        this.provider = provider;
    }

    /**
     * stateId 3: builds a RaceConfig. The RaceConfig argument only selects this overload and is not
     * stored.
     */
    public AppProviderFactory(SettingsJsonParser module, Provider provider, RaceConfig d) {
        this.stateId = 3;
        this.module = module;
        this.provider = provider;
    }

    /**
     * stateId 0: the provided context opens a Room database.
     */
    public AppProviderFactory(SettingsJsonParser module, Provider provider) {
        this.stateId = 0;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (stateId) {
            case 0: {
                SettingsJsonParser databaseModule = (SettingsJsonParser) module;
                Context context = provider.get();
                Objects.requireNonNull(databaseModule);
                SettingsJsonParser.checkNotNullParameter(context, "context");
                // "tdf-database" is the database file name, and a new builder and database
                // instance are created on every call.
                return Room.databaseBuilder(context, TdfDatabase.class, "tdf-database").build();
            }
            case 1: {
                Context context2 = this.provider.get();
                Objects.requireNonNull((MediaFieldParser) this.module);
                SettingsJsonParser.checkNotNullParameter(context2, "context");
                return new PreferenceStore(context2);
            }
            case 2: {
                Application application = (Application) provider.get();
                Objects.requireNonNull((SettingsJsonParser) module);
                SettingsJsonParser.checkNotNullParameter(application, "application");
                PushNotificationManager provided = new PushNotificationManager(application);
                return provided;
            }
            // Reached for stateId 3; the RaceConfig takes a snapshot of the branding parameters as
            // they are when get() is called.
            default: {
                BrandingParametersProvider brandingParamsProvider = (BrandingParametersProvider) (Object) provider.get();
                Objects.requireNonNull((SettingsJsonParser) module);
                SettingsJsonParser.checkNotNullParameter(brandingParamsProvider, "brandingParametersProvider");
                RaceConfig raceConfig = new RaceConfig(brandingParamsProvider.getParameters());
                return raceConfig;
            }
        }
    }
}
