package app.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.favourite.Favourite;
import app.race.BannersConfiguration;
import app.result.Outcome;

import java.util.List;

import sb.c_2;

import va.s_2;

import za.d_2;

/**
 * Only getToken, getName, getLabel and labelFlow promise non-null results, and getUserId may
 * return null. The other getters carry no nullness mark.
 */
public interface SettingsStore {

    boolean isDarkMode();

    List<Favourite> getFavourites();

    @NonNull
    String getToken();

    @NonNull
    String getName();

    String getRegion();

    BannersConfiguration getProfile();

    @Nullable
    String getUserId();

    int getCount();

    String getLanguage();

    boolean isLoggedIn();

    @NonNull
    c_2<String> labelFlow(
        int position
    );

    /**
     * Argument order is theme first, then notifications; both are plain booleans, so swapping them
     * still compiles.
     */
    Object saveSettings(
        boolean themeEnabled,
        boolean notificationsEnabled,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

    String formatValue(
        String version,
        boolean compact
    );

    String getTheme();

    @NonNull
    String getLabel(
        int id
    );

    void setVersion(
        int index
    );

}
