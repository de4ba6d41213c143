/*
 * Application class that builds the Dagger component and then, in onCreate, runs a migration,
 * forces the light theme, sets up push notifications and installs a process-wide Coil image
 * loader. onCreate reads the public fields, which this class never assigns, only after
 * super.onCreate(), where DaggerApplication performs injection. The image loader gets a
 * GIF-capable decoder chosen by API level plus an SVG decoder, and an OkHttp client built from the
 * shared builder with a cookie jar. The Described methods report fixed values plus the app name
 * string.
 */
package com.dralavo.tdf;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import dagger.android.DaggerApplication;

import coil.Coil;

import com.unipublic.vuelta.R;

import dagger.android.AndroidInjector;

import modules.StageConverters;

import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import coil.decode.SvgDecoder;

import app.common.NetworkModule;
import app.common.SettingsJsonParser;
import app.common.TdfComponent;

import coil.decode.Decoder;

import coil.ComponentRegistry;
import coil.ImageLoader;

import app.result.Described;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.media.MediaFieldParser;

import network.NetworkUtils;

import okhttp3.OkHttpClient;

import app.notification.NotificationPreferences;

import app.domain.usecases.GlobalInformationUseCase;

public final class TdfApplication extends DaggerApplication implements Described {
    public GlobalInformationUseCase migrateFromPreviousAppUseCase;

    public OkHttpClient.Builder okHttpClientBuilder;

    public NotificationPreferences pushManager;

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Hands this application to TdfComponent along with fresh module instances, a new set on
        // every call.
        return new TdfComponent(new SettingsJsonParser(1), new MediaFieldParser(1), new SettingsJsonParser(2),
                new NetworkModule(), new SettingsJsonParser(3), new StageConverters(2), new SettingsJsonParser(0),
                new StageConverters(3), new MediaFieldParser(2), this, null);
    }

    @Override
    public void onCreate() {
        // Must run first: DaggerApplication performs injection in its onCreate, and the lines
        // below dereference fields that this class never assigns itself.
        super.onCreate();
        // 309 is the same number rank() returns.
        migrateFromPreviousAppUseCase.repository.migrate(309);

        // always use the light theme (night mode 1 = MODE_NIGHT_NO)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // initialize push notification services
        pushManager.setSelectedIndex(R.drawable.ic_stat_name);

        // initialize image loader
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        // Decoders are registered in insertion order, so the API-dependent GIF decoder comes
        // before SvgDecoder.
        ArrayList decoders = new ArrayList<>();
        // the ImageDecoder API is only available from API 28
        if (Build.VERSION.SDK_INT >= 28) {
            decoders.add(new ImageDecoderDecoder(this));
        } else {
            // Below API 28, GIFs are handled by GifDecoder instead.
            decoders.add(new GifDecoder());
        }
        decoders.add(new SvgDecoder(this));
        ComponentRegistry.Builder registry = new ComponentRegistry.Builder();
        for (Object decoder : decoders) {
            registry.add((Decoder) decoder);
        }
        builder.componentRegistry(registry.build());

        // Function0 that Coil invokes to obtain its OkHttpClient; it reads okHttpClientBuilder at
        // invoke time, not when the loader is built, so the field must be set before Coil first
        // asks for the client.
        final class OkHttpClientInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TdfApplication application = TdfApplication.this;
                OkHttpClient.Builder clientBuilder = application.okHttpClientBuilder;
                // cookieJar mutates the shared builder itself, so the cookie jar stays on
                // okHttpClientBuilder for any later client built from it.
                clientBuilder.cookieJar(NetworkUtils.createCookieJar(application));
                return new OkHttpClient(clientBuilder);
            }

            public OkHttpClientInitializer() {
                // Arity 0 matches Function0, which takes no arguments.
                super(0);
            }
        }
        OkHttpClientInitializer initializer = new OkHttpClientInitializer();
        builder.okHttpClient(initializer);
        ImageLoader loader = builder.build();

        // Publishing under the class lock lets readers that also lock on Coil's class
        // see the fully built loader.
        Coil.setImageLoader(loader);
    }

    @Override
    public String label() {
        return "com.unipublic.vuelta";
    }

    @Override
    public String subtitle() {
        // Read from resources on each call, so the result follows the current configuration's
        // locale.
        String title = getString(R.string.app_name);
        return title;
    }

    @Override
    public String description() {
        return "8.0.5";
    }

    @Override
    public int rank() {
        // Same value onCreate passes to migrate.
        return 309;
    }
}
