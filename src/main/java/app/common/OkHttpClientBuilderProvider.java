/*
 * Produces a new OkHttpClient.Builder on each get(), with a 30-second read timeout and a 10-second
 * connect timeout. It then appends the non-null interceptors from the injected set. The builder is
 * returned unbuilt, and TdfServiceProvider adds the authenticator and its interceptor before
 * creating the client.
 */
package app.common;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderProvider implements Provider {
    public final Provider<Set<Interceptor>> interceptorsProvider;
    public final NetworkModule module;

    public OkHttpClientBuilderProvider(NetworkModule module, Provider<Set<Interceptor>> provider) {
        this.module = module;
        this.interceptorsProvider = provider;
    }

    @Override
    public Object get() {
        Iterable interceptors = interceptorsProvider.get();
        // The module is only null-checked; nothing else here reads it.
        Objects.requireNonNull(module);
        SettingsJsonParser.checkNotNullParameter(interceptors, "additionalInterceptors");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        SettingsJsonParser.checkNotNullParameter(unit, "unit");
        builder.readTimeout(30L, unit);
        SettingsJsonParser.checkNotNullParameter(unit, "unit");
        builder.connectTimeout(10L, unit);
        SettingsJsonParser.checkNotNullParameter(interceptors, "$this$filterNotNull");
        // Null elements are dropped first; for example, a set holding {A, null} adds only A.
        ArrayList destination = new ArrayList<>();
        SettingsJsonParser.checkNotNullParameter(interceptors, "$this$filterNotNullTo");
        SettingsJsonParser.checkNotNullParameter(destination, "destination");
        for (Object element : interceptors) {
            if (element != null) {
                destination.add(element);
            }
        }
        // Added as application interceptors, in the set's iteration order, after anything the new
        // builder already lists.
        for (Interceptor interceptor : (ArrayList<Interceptor>) destination) {
            SettingsJsonParser.checkNotNullParameter(interceptor, "interceptor");
            builder.interceptors().add(interceptor);
        }
        return builder;
    }
}
