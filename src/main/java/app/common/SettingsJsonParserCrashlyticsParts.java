/*
 * Turns a settings JSON object into a p9.d_2 value, and carries two more interface methods beside
 * it. b reads the fabric, app and features sections and derives three URLs from the bundle id. It
 * adds fixed session settings and computes an expiry time. c only logs at debug level and never
 * registers the handler it is given.
 */
package app.common;

import android.util.Log;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Crashlytics parts R8 merged into SettingsJsonParser (its SettingsJsonTransform and
 * BreadcrumbSource methods, and a material CornerTreatment method), moved here unchanged. They
 * need the Crashlytics 17.x settings model, which no served package provides (18.x has another
 * model), so this file stays out of the build.
 */
public class SettingsJsonParserCrashlyticsParts implements o9.d_2, g9.a_2 {

    /**
     * Everything is read from the one json argument. currentTimeProvider matters only on the
     * branch without expires_at.
     */
    @Override
    public p9.d_2 b(q8.e_2 currentTimeProvider, JSONObject json) throws JSONException {
        // A missing settings_version reads as 0 and a missing cache_duration as 3600 seconds. The
        // fabric, app and features objects are required; getJSONObject throws JSONException when
        // one is absent.
        int settingsVersion = json.optInt("settings_version", 0);
        // cache_duration is in seconds. It is turned into milliseconds only when no expires_at is
        // given.
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject fabric = json.getJSONObject("fabric");
        JSONObject app = json.getJSONObject("app");
        // status is a required string inside app, and getString throws JSONException when it is
        // missing.
        String status = app.getString("status");
        boolean isNewApp = "new".equals(status);
        // bundle_id and org_id are required strings inside fabric, and bundle_id fills every URL
        // built below.
        String bundleId = fabric.getString("bundle_id");
        String orgId = fabric.getString("org_id");
        // A status of "new" uses the collection URL. Any other status appends the bundle id.
        String updateUrl = isNewApp ? "https://update.crashlytics.com/spi/v1/platforms/android/apps"
                : String.format(Locale.US, "https://update.crashlytics.com/spi/v1/platforms/android/apps/%s", bundleId);
        // Locale.US keeps the formatted URLs independent of the device locale.
        Locale locale = Locale.US;
        String reportsUrl = String.format(locale, "https://reports.crashlytics.com/spi/v1/platforms/android/apps/%s/reports",
                bundleId);
        String minidumpsUrl = String.format(locale,
                "https://reports.crashlytics.com/sdk-api/v1/platforms/android/apps/%s/minidumps", bundleId);
        // Each of these flags falls back to false or 0 when app does not carry it.
        boolean updateRequired = app.optBoolean("update_required", false);
        int reportUploadVariant = app.optInt("report_upload_variant", 0);
        int nativeReportUploadVariant = app.optInt("native_report_upload_variant", 0);
        p9.a_2 appSettings = new p9.a_2(status, updateUrl, reportsUrl, minidumpsUrl, bundleId, orgId, updateRequired,
                reportUploadVariant, nativeReportUploadVariant);
        // The session settings are always built from 8 and 4 and never come from json.
        l0.k_2 sessionSettings = new l0.k_2(8, 4);
        // collect_reports is true unless features sets it otherwise.
        boolean collectReports = json.getJSONObject("features").optBoolean("collect_reports", true);
        p9.b_2 featureFlags = new p9.b_2(collectReports);
        // Because 1000L is a long, the product below is computed in long arithmetic. So a
        // cache_duration of 3,000,000 s gives 3,000,000,000 ms without int overflow.
        long cacheDurationSeconds = cacheDuration;
        long expiresAt;
        // An explicit expires_at wins. Otherwise expiry is the system clock plus the cache
        // duration, so 3600 s gives now + 3,600,000 ms. currentTimeProvider is only null-checked.
        if (json.has("expires_at")) {
            // expires_at is used as it stands, and a value that cannot be read as a number becomes
            // 0.
            expiresAt = json.optLong("expires_at");
        } else {
            Objects.requireNonNull(currentTimeProvider);
            expiresAt = cacheDurationSeconds * 1000L + System.currentTimeMillis();
        }
        // The raw settings_version and cache_duration travel alongside the computed expiry.
        return new p9.d_2(expiresAt, appSettings, sessionSettings, featureFlags, settingsVersion, cacheDuration);
    }

    @Override
    public void c(g.s_2 breadcrumbHandler) {
        // This logs only when debug level (3) is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }

    public void apply(q8.l_2 target, float x, float y, float z) {
        throw null;
    }
}
