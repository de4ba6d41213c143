/*
 * Builds the TdfService web-service client from the injected OkHttp builder, authenticator and
 * network parameters. The TdfAuthenticator is set as the builder's authenticator, and its
 * AuthenticatorInterceptor, created on first use and stored on the authenticator, is added to the
 * builder's interceptors. A client is then built from the builder and handed to Retrofit. Retrofit
 * also gets the base URL from NetworkParametersProvider, a JSON converter using NetworkModule's
 * Json and WebServiceCallAdapterFactory. Each get() builds a new client, Retrofit instance and
 * service proxy.
 */
package app.common;

import app.network.AuthenticatorInterceptor;
import app.network.NetworkParametersProvider;
import app.network.TdfAuthenticator;
import app.remote.TdfService;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import network.WebServiceCallAdapterFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class TdfServiceProvider implements Provider {
    public final Provider<TdfAuthenticator> authenticatorProvider;
    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public final Provider<NetworkParametersProvider> networkParamsProvider;
    public final NetworkModule module;

    public TdfServiceProvider(NetworkModule module, Provider<OkHttpClient.Builder> provider, Provider<TdfAuthenticator> provider2, Provider<NetworkParametersProvider> provider3) {
        this.module = module;
        this.okHttpBuilderProvider = provider;
        this.authenticatorProvider = provider2;
        this.networkParamsProvider = provider3;
    }


    @Override
    public Object get() {
        OkHttpClient.Builder builder = okHttpBuilderProvider.get();
        TdfAuthenticator authenticator = authenticatorProvider.get();
        NetworkParametersProvider networkParams = networkParamsProvider.get();
        Objects.requireNonNull(module);
        SettingsJsonParser.checkNotNullParameter(builder, "okHttpClientBuilder");
        SettingsJsonParser.checkNotNullParameter(authenticator, "authenticator");
        SettingsJsonParser.checkNotNullParameter(networkParams, "networkParametersProvider");

        // The interceptor is kept on the authenticator, so later calls with the same authenticator
        // reuse the same object, and the contains() check below can find it.
        if (authenticator.authInterceptor == null) {
            authenticator.authInterceptor = new AuthenticatorInterceptor(authenticator);
        }

        Interceptor interceptor = authenticator.authInterceptor;
        SettingsJsonParser.requireNonNull(interceptor);

        // Register the authenticator and its interceptor only once per builder
        if (!builder.interceptors().contains(interceptor)) {
            SettingsJsonParser.checkNotNullParameter(authenticator, "authenticator");
            // The authenticator is set only together with the interceptor; a builder that already
            // holds the interceptor keeps whatever authenticator it has.
            builder.authenticator(authenticator);

            SettingsJsonParser.checkNotNullParameter(interceptor, "interceptor");
            builder.interceptors().add(interceptor);
        }
        OkHttpClient okHttpClient = new OkHttpClient(builder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/", so this call throws for such
        // a value.
        retrofitBuilder.baseUrl(networkParams.getBaseUrl());
        retrofitBuilder.client(okHttpClient);
        Json json = module.json;
        MediaType.Companion mediaTypeCompanion = MediaType.Companion;
        // Bodies are read and written with the module's Json, so its ignored unknown keys and
        // default tile and slide deserializers apply to every response.
        Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"));
        retrofitBuilder.addConverterFactory(converterFactory);
        // HTTP error statuses reach the callers as WebServiceException with the status code.
        retrofitBuilder.addCallAdapterFactory(new WebServiceCallAdapterFactory());
        Object obj = retrofitBuilder.build().create(TdfService.class);

        // Fails with a message naming the create expression if the proxy is null.
        SettingsJsonParser.requireNonNullNpe(obj, "retrofit.create(TdfService::class.java)");
        return (TdfService) obj;
    }
}
