package app.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.network.BrandingParametersProvider;
import app.prefs.PreferenceStore;
import app.push.PushNotificationManager;
import com.dralavo.tdf.data.local.TdfDatabase;

import f.c_2;
import f.d_2;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * One factory class serves four bindings. stateId is fixed by the constructor that ran and selects
 * what get() builds.
 */
public final class AppProviderFactory implements ua.a_2<Object> {
    public final int stateId;

    public final Object module;
    public final ua.a_2<Context> provider;

    /**
     * stateId 1: builds a PreferenceStore from the supplied context.
     */
    public AppProviderFactory(q8.e_2 module, ua.a_2 provider) {
        this.stateId = 1;
        this.module = module;
        this.provider = provider;
    }

    /**
     * stateId 2: builds a PushNotificationManager. The c_2 argument only selects this overload and
     * is not stored.
     */
    public AppProviderFactory(SettingsJsonParser module, ua.a_2 provider, c_2 d) {
        this.stateId = 2;
        this.module = module;
        this.provider = provider;
    }

    /**
     * stateId 3: builds a RaceConfig. The d_2 argument only selects this overload and is not
     * stored.
     */
    public AppProviderFactory(SettingsJsonParser module, ua.a_2 provider, d_2 d) {
        this.stateId = 3;
        this.module = module;
        this.provider = provider;
    }

    /**
     * stateId 0: builds the database.
     */
    public AppProviderFactory(SettingsJsonParser module, ua.a_2 provider) {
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
                i1.u_2.b_2 callback = new i1.u_2.b_2();
                Executor queryExecutor = n.a_2.c;
                n1.c_2 openHelperFactory = new n1.c_2();
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                // Journal mode 3 later turns on write-ahead logging. Low-RAM devices get mode 2
                // instead, as does the case where no ActivityManager is returned.
                int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
                i1.l_2 databaseConfig = new i1.l_2(context, "tdf-database", openHelperFactory, callback, null, false, journalMode, queryExecutor, queryExecutor, false, true, false, null, null, null, null, null);
                Class<TdfDatabase> klass = TdfDatabase.class;
                String fullPackage = klass.getPackage().getName();
                String canonicalName = klass.getCanonicalName();
                // The generated implementation is looked up as <database class>_Impl in the same package
                String stubClassName = (!fullPackage.isEmpty() ? canonicalName.substring(fullPackage.length() + 1) : canonicalName).replace('.', '_') + "_Impl";
                Object instance;
                try {
                    // Lookup and construction failures are rethrown unchecked, so get() fails
                    // instead of returning null.
                    instance = Class.forName(fullPackage.isEmpty() ? stubClassName : fullPackage + "." + stubClassName, true, klass.getClassLoader()).newInstance();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName() + ". " + stubClassName + " does not exist");
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot access the constructor" + klass.getCanonicalName());
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName());
                }
                i1.u_2 dbImpl = (i1.u_2) instance;
                // The open helper is stored on the instance before the wrapper lookups below read
                // dbImpl.d.
                m1.b_2 openHelper = dbImpl.d = dbImpl.e(databaseConfig);
                i1.a0_2 copyOpenHelper = dbImpl.m(i1.a0_2.class, openHelper);
                if (copyOpenHelper != null) {
                    copyOpenHelper.g = databaseConfig;
                }
                i1.e_2 autoClosingHelper = dbImpl.m(i1.e_2.class, dbImpl.d);
                if (autoClosingHelper != null) {
                    Objects.requireNonNull(dbImpl.e);
                    throw null;
                }
                // Write-ahead logging is on exactly when journal mode 3 was chosen above.
                boolean z = journalMode == 3;
                dbImpl.d.setWriteAheadLoggingEnabled(z);
                dbImpl.h = null;
                dbImpl.b = queryExecutor;
                dbImpl.c = new i1.d0_2(queryExecutor);
                dbImpl.f = false;
                dbImpl.g = z;
                // Every required type converter must be supplied, and every supplied one must be used
                Map requiredConverters = dbImpl.f();
                BitSet usedConverters = new BitSet();
                for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                    Class daoClass = (Class) entry.getKey();
                    for (Class converterClass : (List<Class>) entry.getValue()) {
                        // The search runs backwards from the last supplied converter, so the later
                        // entry wins when several match.
                        int index = databaseConfig.e.size() - 1;
                        while (true) {
                            if (index < 0) {
                                index = -1;
                                break;
                            }
                            if (converterClass.isAssignableFrom(databaseConfig.e.get(index).getClass())) {
                                usedConverters.set(index);
                                break;
                            }
                            index--;
                        }
                        // Index -1 means that no supplied converter is assignable to the required
                        // class.
                        if (index < 0) {
                            throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                                    + daoClass.getCanonicalName() + " is missing in the database configuration.");
                        }
                        dbImpl.m.put(converterClass, databaseConfig.e.get(index));
                    }
                }
                // Any supplied converter left unmatched is rejected. This includes an earlier
                // duplicate of one that matched.
                for (int index = databaseConfig.e.size() - 1; index >= 0; index--) {
                    if (!usedConverters.get(index)) {
                        Object converter = databaseConfig.e.get(index);
                        throw new IllegalArgumentException("Unexpected type converter " + converter
                                + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                    }
                }
                return (TdfDatabase) dbImpl;
            }
            // The module is only null-checked here. The store depends on the context alone.
            case 1: {
                Context context2 = this.provider.get();
                Objects.requireNonNull((q8.e_2) this.module);
                SettingsJsonParser.checkNotNullParameter(context2, "context");
                return new PreferenceStore(context2);
            }
            case 2: {
                // The provider must yield an Application, or this cast fails.
                Application application = (Application) provider.get();
                Objects.requireNonNull((SettingsJsonParser) module);
                SettingsJsonParser.checkNotNullParameter(application, "application");
                PushNotificationManager provided = new PushNotificationManager(application);
                return provided;
            }
            default: {
                BrandingParametersProvider brandingParamsProvider = (BrandingParametersProvider) provider.get();
                Objects.requireNonNull((SettingsJsonParser) module);
                SettingsJsonParser.checkNotNullParameter(brandingParamsProvider, "brandingParametersProvider");
                RaceConfig raceConfig = new RaceConfig(brandingParamsProvider.getParameters());
                return raceConfig;
            }
        }
    }
}
