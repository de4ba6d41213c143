package app.common;

import android.util.Log;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds static null-check helpers used across the app, plus a settings JSON parser. The int
 * constructor argument is ignored.
 */
public class SettingsJsonParser implements o9.d_2, g9.a_2 {

    public SettingsJsonParser(int value) {
    }

    /**
     * Throws an IllegalStateException naming the expression. Every helper trims its own frames, so
     * the trace starts at the caller.
     */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            IllegalStateException exception = new IllegalStateException(l.f_2.a(expression, " must not be null"));
            filterStackTrace(exception, SettingsJsonParser.class.getName());
            throw exception;
        }
    }

    public static void requireNonNull(Object obj) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException();
            filterStackTrace(exception, SettingsJsonParser.class.getName());
            throw exception;
        }
    }

    public static void requireNonNullNpe(Object value, String expression) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(l.f_2.a(expression, " must not be null"));
            filterStackTrace(exception, SettingsJsonParser.class.getName());
            throw exception;
        }
    }

    /**
     * Throws a NullPointerException whose message names the calling method, which is read from the
     * stack.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(buildNullParameterMessage(paramName));
            filterStackTrace(exception, SettingsJsonParser.class.getName());
            throw exception;
        }
    }

    /**
     * Builds the same message as checkNotNullParameter but throws an IllegalArgumentException.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            IllegalArgumentException exception = new IllegalArgumentException(buildNullParameterMessage(paramName));
            filterStackTrace(exception, SettingsJsonParser.class.getName());
            throw exception;
        }
    }

    public static void throwFailure() {
        va.b_2 exception = new va.b_2();
        filterStackTrace(exception, SettingsJsonParser.class.getName());
        throw exception;
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        String message = f.b_2.a("lateinit property ", propertyName, " has not been initialized");
        va.r_2 exception = new va.r_2(message);
        filterStackTrace(exception, SettingsJsonParser.class.getName());
        throw exception;
    }

    @Override
    public p9.d_2 b(q8.e_2 currentTimeProvider, JSONObject json) throws JSONException {
        // A missing settings_version reads as 0 and a missing cache_duration as 3600 seconds. The
        // fabric, app and features objects are required; getJSONObject throws JSONException when
        // one is absent.
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject fabric = json.getJSONObject("fabric");
        JSONObject app = json.getJSONObject("app");
        String status = app.getString("status");
        boolean isNewApp = "new".equals(status);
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
        boolean updateRequired = app.optBoolean("update_required", false);
        int reportUploadVariant = app.optInt("report_upload_variant", 0);
        int nativeReportUploadVariant = app.optInt("native_report_upload_variant", 0);
        p9.a_2 appSettings = new p9.a_2(status, updateUrl, reportsUrl, minidumpsUrl, bundleId, orgId, updateRequired,
                reportUploadVariant, nativeReportUploadVariant);
        l0.k_2 sessionSettings = new l0.k_2(8, 4);
        boolean collectReports = json.getJSONObject("features").optBoolean("collect_reports", true);
        p9.b_2 featureFlags = new p9.b_2(collectReports);
        long cacheDurationSeconds = cacheDuration;
        long expiresAt;
        // An explicit expires_at wins. Otherwise expiry is the system clock plus the cache
        // duration, so 3600 s gives now + 3,600,000 ms. currentTimeProvider is only null-checked.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            Objects.requireNonNull(currentTimeProvider);
            expiresAt = cacheDurationSeconds * 1000L + System.currentTimeMillis();
        }
        return new p9.d_2(expiresAt, appSettings, sessionSettings, featureFlags, settingsVersion, cacheDuration);
    }

    @Override
    public void c(g.s_2 breadcrumbHandler) {
        // This logs only when debug level (3) is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }

    public static boolean equals(Object a, Object b) {
        // Null-safe equality: two nulls are equal.
        return a == null ? b == null : a.equals(b);
    }

    public static int compareTo(int thisVal, int anotherVal) {
        // Returns -1, 0 or 1, like Integer.compare.
        return thisVal < anotherVal ? -1 : thisVal == anotherVal ? 0 : 1;
    }

    public static String buildNullParameterMessage(String parameterName) {
        // The fixed index 4 depends on the exact call depth. It must be reached through one check
        // helper; any extra wrapper shifts which method is reported.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String callerClass = caller.getClassName();
        String callerMethod = caller.getMethodName();
        return "Parameter specified as non-null is null: method " + callerClass + "." + callerMethod + ", parameter " + parameterName;
    }

    // Drops the stack frames up to and including the last one of the given class
    public static <T extends Throwable> T filterStackTrace(T throwable, String classPrefix) {
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        int lastFilteredIndex = -1;
        int length = stackTraceElements.length;
        for (int i = 0; i < length; i++) {
            // The class name must match exactly. Frames [A, this, this, B] keep only [B], and with
            // no match the whole trace is kept.
            if (classPrefix.equals(stackTraceElements[i].getClassName())) {
                lastFilteredIndex = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTraceElements, lastFilteredIndex + 1, length));
        return throwable;
    }

    public static String stringPlus(String str, Object obj) {
        return ConcatUtils.concat(str, obj);
    }

    public void apply(q8.l_2 target, float x, float y, float z) {
        throw null;
    }
}
