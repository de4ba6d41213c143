/*
 * Reads backend settings from string resources on every call, with no caching, so a system
 * property set later takes effect on the next call. The base URL feeds both the race-centre URL
 * and the token endpoint of TdfAuthenticator.
 */
package app.network;

import android.content.Context;

import com.unipublic.vuelta.R;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The backend settings, read from the string resources network_*. The base URL (which must end
 * with '/') can be overridden with the system property "tdf.base_url", e.g. by a test that starts
 * its server on a free port. The race-centre URL is resolved against the base URL, so a relative one
 * follows it. An empty client id, secret or scope reads as null.
 */
public final class NetworkParametersProvider {
    public static final String BASE_URL_PROPERTY = "tdf.base_url";

    private final Context context;

    public NetworkParametersProvider(Context context) {
        this.context = context;
    }

    public String getBaseUrl() {
        String override = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset, so the resource value is used.
        return override != null && !override.isEmpty() ? override : context.getString(R.string.network_base_url);
    }

    public String getRaceCenterUrl() {
        // A relative value such as race/ is appended after the base's last '/', while an absolute
        // URL replaces the base; URI.create throws IllegalArgumentException on a malformed base.
        return URI.create(getBaseUrl()).resolve(context.getString(R.string.network_race_center_url)).toString();
    }

    public Set<String> getTrustedDomains() {
        Set<String> domains = new LinkedHashSet<>();
        // Example: "a, b,,a" splits into four parts; trimming, skipping the blank one and the
        // set's de-duplication give [a, b] in resource order.
        for (String domain : Arrays.asList(context.getString(R.string.network_trusted_domains).split(","))) {
            if (!domain.trim().isEmpty()) {
                domains.add(domain.trim());
            }
        }
        // The returned set is read-only; add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableSet(domains);
    }

    public String getAppLanguage() {
        return context.getString(R.string.network_app_language);
    }

    public String getClientId() {
        return optional(R.string.network_client_id);
    }

    public String getClientSecret() {
        return optional(R.string.network_client_secret);
    }

    public String getScope() {
        return optional(R.string.network_client_scope);
    }

    private String optional(int resId) {
        String value = context.getString(resId);
        return value.isEmpty() ? null : value;
    }
}
