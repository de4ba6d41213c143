package app.common;

import app.network.AuthenticatorInterceptor;
import app.network.NetworkParametersProvider;
import app.network.TdfAuthenticator;
import app.remote.TdfService;

import java.util.Objects;

/**
 * Builds TdfService from the shared client builder, the authenticator and the configured base URL.
 */
public final class TdfServiceProvider implements ua.a_2 {
    public final ua.a_2<TdfAuthenticator> authenticatorProvider;
    public final ua.a_2<dc.c0_2.a_2> okHttpBuilderProvider;
    public final ua.a_2<NetworkParametersProvider> networkParamsProvider;
    public final NetworkModule module;

    public TdfServiceProvider(NetworkModule module, ua.a_2<dc.c0_2.a_2> provider, ua.a_2<TdfAuthenticator> provider2, ua.a_2<NetworkParametersProvider> provider3) {
        this.module = module;
        this.okHttpBuilderProvider = provider;
        this.authenticatorProvider = provider2;
        this.networkParamsProvider = provider3;
    }


    @Override
    public Object get() {
        dc.c0_2.a_2 builder = okHttpBuilderProvider.get();
        TdfAuthenticator authenticator = authenticatorProvider.get();
        NetworkParametersProvider networkParams = networkParamsProvider.get();
        Objects.requireNonNull(module);
        SettingsJsonParser.checkNotNullParameter(builder, "okHttpClientBuilder");
        SettingsJsonParser.checkNotNullParameter(authenticator, "authenticator");
        SettingsJsonParser.checkNotNullParameter(networkParams, "networkParametersProvider");

        // The interceptor is created once and kept on the authenticator, so repeated calls reuse
        // the same instance.
        if (authenticator.authInterceptor == null) {
            authenticator.authInterceptor = new AuthenticatorInterceptor(authenticator);
        }

        dc.z_2 interceptor = authenticator.authInterceptor;
        SettingsJsonParser.requireNonNull(interceptor);

        // Register the authenticator and its interceptor only once per builder
        if (!builder.c.contains(interceptor)) {
            SettingsJsonParser.checkNotNullParameter(authenticator, "authenticator");
            builder.g = authenticator;

            SettingsJsonParser.checkNotNullParameter(interceptor, "interceptor");
            builder.c.add(interceptor);
        }
        // The client is built only after registration, so it carries the authenticator and the
        // interceptor.
        dc.c0_2 okHttpClient = new dc.c0_2(builder);
        sc.a0_2.b_2 retrofitBuilder = new sc.a0_2.b_2();
        retrofitBuilder.a(networkParams.getBaseUrl());
        retrofitBuilder.c(okHttpClient);
        ac.a_2 json = module.json;
        dc.a0_2.a_2 mediaTypeCompanion = dc.a0_2.f;
        // Bodies are converted with module.json under the media type application/json.
        sc.f_2.a_2 converterFactory = g7.x4_2.f(json, dc.a0_2.a_2.a("application/json"));
        retrofitBuilder.d.add(converterFactory);
        Object obj = retrofitBuilder.b().b(TdfService.class);

        // A null result from create throws a NullPointerException that names this expression.
        SettingsJsonParser.requireNonNullNpe(obj, "retrofit.create(TdfService::class.java)");
        return (TdfService) obj;
    }
}
