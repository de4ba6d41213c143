/*
 * Describes a client API by a name and the builder that makes its clients, with generic bounds
 * that tie the builder, the client key and the options type together. AnyClient is the contract
 * every built client must meet. ApiOptions carries the per-API options, with NONE used when there
 * are none. AbstractClientBuilder is the factory: createClient forwards to buildClient, which a
 * subclass must override because the base version throws.
 */
package app.auth.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.Set;

import app.image.HttpKt;

public final class Api<O extends Api.ApiOptions> {

    public final String name;
    public final AbstractClientBuilder<?, O> clientBuilder;

    /**
     * The method type parameter C makes the builder and the key agree on one client type, so an
     * Api cannot pair a builder with a key for a different client.
     */
    public <C extends AnyClient> Api(@RecentlyNonNull String name, @RecentlyNonNull AbstractClientBuilder<C, O> clientBuilder, @RecentlyNonNull ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public interface AnyClient {
        void connect(@RecentlyNonNull com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        boolean isConnected();

        Set<Scope> getScopes();

        void disconnect(@RecentlyNonNull String reason);

        boolean isConnecting();

        int getMinApkVersion();

        boolean requiresSignIn();

        @RecentlyNonNull
        com.google.android.gms.common.Feature[] getAvailableFeatures();

        @RecentlyNonNull
        String getEndpointPackageName();

        @RecentlyNullable
        String getAttributionTag();

        void getRemoteService(@RecentlyNonNull com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks callbacks);

        void onUserSignOut();

        boolean providesSignIn();

        void getServiceRequest(com.google.android.gms.common.internal.IAccountAccessor service, Set<Scope> scopes);
    }

    public static final class ClientKey<C extends AnyClient> extends ClientKeyBase<C> {
    }

    public static class ClientKeyBase<C> {
    }

    public interface ApiOptions {
        /**
         * Shared options instance for APIs that take no options. It is built through the HttpKt
         * constructor with a null argument, whose body ignores it.
         */
        @RecentlyNonNull
        NoOptions NONE = new NoOptions(null);

        final class NoOptions implements ApiOptions {
            public NoOptions(HttpKt marker) {
            }

            public NoOptions() {
            }
        }

        /**
         * Options that expose a Google sign-in account, and the getter may return null.
         */
        interface HasGoogleSignInAccountOptions extends ApiOptions {
            @RecentlyNullable
            GoogleSignInAccount getGoogleSignInAccount();
        }

        /**
         * Options that expose an Android account, which the getter must not return as null.
         */
        interface HasAccountOptions extends ApiOptions {
            @RecentlyNonNull
            Account getAccount();
        }
    }

    public static class AbstractClientBuilder<T extends AnyClient, O> extends ClientBuilderBase<T, O> {
        /**
         * Takes the deprecated ApiCompat listener types, which extend the listener interfaces
         * buildClient takes, so they are passed through unchanged and the result is whatever
         * buildClient returns.
         */
        @Deprecated
        @RecentlyNonNull
        public T createClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper,
                @RecentlyNonNull com.google.android.gms.common.internal.ClientSettings settings, @RecentlyNonNull O options,
                @RecentlyNonNull ApiCompat.ApiConnectionFailedListener failedListener,
                @RecentlyNonNull ApiCompat.ApiConnectionCallbacks callbacks) {
            return buildClient(context, looper, settings, options, failedListener, callbacks);
        }

        /**
         * The base version throws UnsupportedOperationException, and createClient reaches it too,
         * so a builder that does not override this fails on either path.
         */
        @RecentlyNonNull
        public T buildClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper,
                @RecentlyNonNull com.google.android.gms.common.internal.ClientSettings settings, @RecentlyNonNull O options,
                @RecentlyNonNull OnConnectionFailedListener failedListener, @RecentlyNonNull ConnectionCallbacks callbacks) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static class ClientBuilderBase<T, O> {
    }
}
