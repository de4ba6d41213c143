/*
 * Keeps the signed-in user's access token, refresh token, name and profile in fields and in the
 * private SharedPreferences file userData. The constructor loads all four at once, each null if
 * absent. saveSession replaces all four in memory and in the file together.
 */
package remote.datasource;

import android.app.Application;
import android.content.SharedPreferences;

import app.common.SettingsJsonParser;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserSessionStore {

    public static final UserSessionCompanion Companion = new UserSessionCompanion(null);
    public String accessToken;
    public final SharedPreferences preferences;
    public String refreshToken;
    public String userName;
    public String userProfile;

    public UserSessionStore(Application application) {
        SettingsJsonParser.checkNotNullParameter(application, "application");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = application.getSharedPreferences("userData", 0);
        this.preferences = sharedPreferences;
        this.refreshToken = sharedPreferences.getString("refreshToken", null);
        this.accessToken = this.preferences.getString("accessToken", null);
        this.userName = this.preferences.getString("userName", null);
        this.userProfile = this.preferences.getString("userProfile", null);
    }

    /**
     * The fields change before the write, so callers reading them see the new session immediately.
     */
    public final void saveSession(String accessToken, String refreshToken, String userName, String userProfile) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userName = userName;
        this.userProfile = userProfile;
        SharedPreferences sharedPreferences = this.preferences;
        SettingsJsonParser.requireNonNullNpe(sharedPreferences, "userPreferences");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        SettingsJsonParser.requireNonNullNpe(edit, "editor");
        // Passing null to putString removes that key, so a later UserSessionStore reads null for
        // it.
        edit.putString("accessToken", accessToken);
        edit.putString("refreshToken", refreshToken);
        edit.putString("userName", userName);
        edit.putString("userProfile", userProfile);
        // apply updates the in-memory preferences at once and writes the file asynchronously,
        // without reporting a failure.
        edit.apply();
    }

    public static final class UserSessionCompanion {
        public UserSessionCompanion(DefaultConstructorMarker marker) {
        }
    }
}
