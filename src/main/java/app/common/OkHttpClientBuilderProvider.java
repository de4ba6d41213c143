package app.common;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Returns a fresh builder on every call, with 30 s and 10 s timeouts and the injected interceptors
 * appended.
 */
public final class OkHttpClientBuilderProvider implements ua.a_2 {
    public final ua.a_2<Set<dc.z_2>> interceptorsProvider;
    public final NetworkModule module;

    public OkHttpClientBuilderProvider(NetworkModule module, ua.a_2<Set<dc.z_2>> provider) {
        this.module = module;
        this.interceptorsProvider = provider;
    }

    @Override
    public Object get() {
        Iterable interceptors = interceptorsProvider.get();
        Objects.requireNonNull(module);
        SettingsJsonParser.checkNotNullParameter(interceptors, "additionalInterceptors");
        dc.c0_2.a_2 builder = new dc.c0_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        SettingsJsonParser.checkNotNullParameter(unit, "unit");
        builder.t = ec.c_2.b("timeout", 30L, unit);
        SettingsJsonParser.checkNotNullParameter(unit, "unit");
        builder.s = ec.c_2.b("timeout", 10L, unit);
        SettingsJsonParser.checkNotNullParameter(interceptors, "$this$filterNotNull");
        ArrayList destination = new ArrayList<>();
        SettingsJsonParser.checkNotNullParameter(interceptors, "$this$filterNotNullTo");
        SettingsJsonParser.checkNotNullParameter(destination, "destination");
        // Null entries in the set are dropped; the rest are added in the set's iteration order.
        for (Object element : interceptors) {
            if (element != null) {
                destination.add(element);
            }
        }
        for (dc.z_2 interceptor : (ArrayList<dc.z_2>) destination) {
            SettingsJsonParser.checkNotNullParameter(interceptor, "interceptor");
            builder.c.add(interceptor);
        }
        // The builder is returned unbuilt. TdfServiceProvider adds authentication to it before
        // building.
        return builder;
    }
}
