/*
 * App settings contract that mixes plain getters, one observable label per position and one
 * suspend save of two flags ending with an Outcome<Unit>.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import menu.MenuElement;
import app.race.BannersConfiguration;
import app.result.Outcome;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Only getName and labelFlow promise non-null results, and getUserId may
 * return null. The other getters carry no nullness mark.
 */
public interface SettingsStore {

    boolean isDarkMode();

    List<MenuElement> getFavourites();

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
    Flow<String> labelFlow(
        int position
    );

    /**
     * Both flags are saved in one call, so both must be passed even when only one changes.
     */
    Object saveSettings(
        boolean themeEnabled,
        boolean notificationsEnabled,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

    /**
     * Like getLabel and getTheme, its String result carries no nullness mark.
     */
    String formatValue(
        String version,
        boolean compact
    );

    String getTheme();

    String getLabel(
        int id
    );

    void setVersion(
        int index
    );

}
