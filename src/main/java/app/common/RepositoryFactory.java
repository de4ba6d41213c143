/*
 * A network-module provider whose id selects what get() produces. Id 0 yields a set holding the
 * client credentials, or an empty set. Id 1 yields a DataVersionInterceptor, and any other id
 * yields an ApplicationInfoInterceptor. The provider field is raw, so each branch casts its value
 * to the dependency that branch needs: NetworkParametersProvider, DataVersionStore or Described.
 * For every id except 0, get() delegates to createInstance(), which switches on the same id again.
 */
package app.common;

import app.dataversion.DataVersionInterceptor;
import app.dataversion.DataVersionStore;
import app.network.ApplicationInfoInterceptor;
import app.network.ClientCredentials;
import app.network.NetworkParametersProvider;
import app.result.Described;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.collections.SetsKt;

import okhttp3.Interceptor;

public final class RepositoryFactory implements Provider {
    /**
     * Passed in by the caller and never checked, so any value other than 0 or 1 falls to the
     * ApplicationInfoInterceptor branch.
     */
    public final int id;
    public final NetworkModule module;

    public final Provider provider;

    public RepositoryFactory(NetworkModule module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object obj;
        switch (id) {
            case 0:
                NetworkParametersProvider networkParametersProvider = (NetworkParametersProvider) provider.get();
                Objects.requireNonNull(module);
                SettingsJsonParser.checkNotNullParameter(networkParametersProvider, "networkParametersProvider");
                String configuredClientId = networkParametersProvider.getClientId();
                ClientCredentials credentials = null;
                // Credentials are built only when both the client id and the secret are non-null;
                // for example, an id with a null secret gives the empty set.
                if (configuredClientId != null && networkParametersProvider.getClientSecret() != null) {
                    // The getters are called again here, and the requireNonNull checks throw if a
                    // second read returns null.
                    String clientId = networkParametersProvider.getClientId();
                    SettingsJsonParser.requireNonNull(clientId);
                    String clientSecret = networkParametersProvider.getClientSecret();
                    SettingsJsonParser.requireNonNull(clientSecret);
                    // The scope is passed through as returned, without a null check.
                    String scope = networkParametersProvider.getScope();
                    credentials = new ClientCredentials(clientId, clientSecret, scope);
                }
                // This never returns null: when there are no credentials, an empty set is returned
                // instead.
                return credentials != null ? SetsKt.setOf(credentials) : SetsKt.emptySet();
            case 1:
                obj = createInstance();
                return obj;
            default:
                obj = createInstance();
                return obj;
        }
    }

    /**
     * Meant for ids other than 0; with id 0 it takes the default branch and casts a
     * NetworkParametersProvider value to Described.
     */
    public final Interceptor createInstance() {
        switch (id) {
            case 1:
                DataVersionStore dataVersionsRepository = (DataVersionStore) provider.get();
                Objects.requireNonNull(module);
                SettingsJsonParser.checkNotNullParameter(dataVersionsRepository, "dataVersionsRepository");
                DataVersionInterceptor dataVersionInterceptor = new DataVersionInterceptor(dataVersionsRepository);
                return dataVersionInterceptor;
            default:
                Described applicationInfoProvider = (Described) provider.get();
                Objects.requireNonNull(module);
                SettingsJsonParser.checkNotNullParameter(applicationInfoProvider, "applicationInfoProvider");
                // Each Described accessor feeds one constructor slot in order: subtitle for the
                // app name, description for the app version, rank for the system name and label
                // for the system version.
                String appName = applicationInfoProvider.subtitle();
                String appVersion = applicationInfoProvider.description();
                // The int rank becomes its decimal text; for example, 33 becomes "33".
                String systemName = String.valueOf(applicationInfoProvider.rank());
                String systemVersion = applicationInfoProvider.label();
                ApplicationInfoInterceptor applicationInformationsInterceptor = new ApplicationInfoInterceptor(appName, appVersion, systemName, systemVersion);
                return applicationInformationsInterceptor;
        }
    }
}
