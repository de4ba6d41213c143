/*
 * Maps the global information calls onto SettingsStore members, several of them under unrelated
 * names.
 */
package app.repository

import app.result.Outcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import menu.MenuElement

/**
 * The global information repository under the names its callers use; each member delegates to
 * the SettingsStore operation it stands for.
 */
interface GlobalInformationRepository : SettingsStore {

    /**
     * Fetches only when the last update is stale or force is set.
     */
    suspend fun refresh(force: Boolean, alsoRefreshFlow: Boolean): Outcome<Unit> =
        suspendCoroutineUninterceptedOrReturn { saveSettings(force, alsoRefreshFlow, it) }

    /**
     * fetch and refresh are the same call with the same two flags.
     */
    suspend fun fetch(force: Boolean, alsoRefreshFlow: Boolean): Outcome<Unit> = refresh(force, alsoRefreshFlow)

    /**
     * The version code goes to setVersion unchanged.
     */
    fun migrate(versionCode: Int) = setVersion(versionCode)

    /**
     * The menu entries are the favourites list.
     */
    fun getMenuEntries(): List<MenuElement> = favourites

    /**
     * Spectator mode availability is read from isDarkMode.
     */
    fun isSpectatorModeAvailable(): Boolean = isDarkMode

    /**
     * The index goes to getLabel unchanged, and the result may be null.
     */
    fun getSponsorImage(index: Int): String? = getLabel(index)

    fun observeLabel(position: Int): Flow<String> = labelFlow(position)

    /**
     * applyOverrides is passed to formatValue as given.
     */
    fun resolveUrl(url: String, applyOverrides: Boolean): String? = formatValue(url, applyOverrides)
}
