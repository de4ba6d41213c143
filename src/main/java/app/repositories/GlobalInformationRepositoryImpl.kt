/*
 * Exposes the app's global remote configuration: getters read the AppRemoteConfiguration held by
 * the RemoteConfigDataSource, while saveSettings refreshes it from the remote source. A refresh
 * runs only when TimeCache reports the last update expired or the caller flags it. It then
 * rewrites web menu and banner links into app routes, reconciles the season with the stored copy,
 * writes the result as JSON into preferences and stamps the update time. Menu building turns the
 * stored entities into MenuElement trees, led by a sign-in or logout entry when an authentication
 * URL is configured, and formatValue decorates web links with webview query parameters.
 */
package app.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.dralavo.tdf.data.local.TdfDatabase
import com.dralavo.tdf.data.local.models.AppRemoteConfiguration
import com.dralavo.tdf.data.local.models.DbBannersConfiguration
import com.dralavo.tdf.data.local.models.MenuItemEntity
import com.dralavo.tdf.data.remote.models.menu.WsConfigData
import com.dralavo.tdf.data.remote.models.menu.WsMenuItem
import com.unipublic.vuelta.R
import app.race.BannersConfiguration
import remote.datasource.GlobalInformationRemoteDataSource
import remote.datasource.RemoteConfigDataSource
import app.repository.AuthStore
import app.repository.GlobalInformationRepository
import app.repository.TimeCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import menu.MenuElement
import menu.MenuItem
import menu.MenuItemAuth
import menu.MenuItemGroup
import menu.MenuItemLogout
import app.network.NetworkParametersProvider
import app.network.TdfAuthenticator
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.image.HttpKt
import java.util.regex.Pattern

class GlobalInformationRepositoryImpl(
    val context: Context,
    val globalInformationLocalDataSource: RemoteConfigDataSource,
    val globalInformationRemoteDataSource: GlobalInformationRemoteDataSource,
    val networkParametersProvider: NetworkParametersProvider,
    val preferencesRepository: TimeCache,
    val userInformationRepository: AuthStore,
    val tdfDatabase: TdfDatabase,
    val tdfAuthenticator: TdfAuthenticator
) : GlobalInformationRepository {
    override fun getName(): String
        = context.getString(R.string.language)

    /**
     * Concatenates the race center base URL with the localized path segment directly, adding no
     * separator between them.
     */
    override fun getLanguage(): String
        = "${networkParametersProvider.raceCenterUrl}${context.getString(R.string.race_center_language)}"

    override fun setVersion(versionCode: Int) {
        preferencesRepository.setCount(versionCode)
    }

    /**
     * Each getter reloads the stored configuration and maps a missing one to false or null.
     */
    override fun isDarkMode(): Boolean
        = globalInformationLocalDataSource.loadRemoteConfiguration()?.isSpectatorModeActive ?: false

    override fun getRegion(): String?
        = globalInformationLocalDataSource.loadRemoteConfiguration()?.conditionsUrl

    override fun getTheme(): String?
        = globalInformationLocalDataSource.loadRemoteConfiguration()?.raceDates

    override fun getToken(): String?
        = globalInformationLocalDataSource.loadRemoteConfiguration()?.toolbarAdsRedirectionUrl

    override fun getUserId(): String?
        = globalInformationLocalDataSource.loadRemoteConfiguration()?.clubAuthenticationUrl

    override fun getProfile(): BannersConfiguration?
        {
            // Returns null when no banners are stored; the two tags come from string resources,
            // not from the stored data.
            val dbBanners = globalInformationLocalDataSource.loadRemoteConfiguration()?.bannersConfiguration
            return dbBanners?.let {
                BannersConfiguration(
                    it.homeDisplayFrequency,
                    it.redirectionUrl,
                    it.imageUrl,
                    context.getString(R.string.tag_divers_skoda_banner),
                    context.getString(R.string.tag_divers_skoda_logo)
                )
            }
        }

    override fun isLoggedIn(): Boolean
        = globalInformationLocalDataSource.loadRemoteConfiguration()?.isInnerSpectatorOptionActive == true

    override fun getFavourites(): List<MenuElement> {
        var list = ArrayList<MenuElement>()
        val configuration = globalInformationLocalDataSource.loadRemoteConfiguration()
        val userId = configuration?.clubAuthenticationUrl
        val isUserAuthenticated = userInformationRepository.isUserAuthenticated

        // The account group is added only when an authentication URL is configured; authenticated
        // users get a logout item with their name and email, others a sign-in link.
        if (!userId.isNullOrBlank()) {
            val filteredMenus = if (isUserAuthenticated)
                MenuItemLogout(
                    userInformationRepository.userName,
                    userInformationRepository.userEmail,
                    "app://logout"
                )
            else {
                MenuItemAuth("app://authentication")
            }
            list.add(
                MenuItemGroup(
                    menu = listOf(filteredMenus)
                )
            )
        }
        val configurationNew = globalInformationLocalDataSource.loadRemoteConfiguration()
        // Stored menu items follow the account group in their stored order, each converted
        // recursively by toMenuItem.
        configurationNew?.let { configurationNewSafe ->
            configurationNewSafe.menuItems?.let {
                for (item in it) {
                    list.add(toMenuItem(item))
                }
            }
        }
        return list
    }

    override fun formatValue(url: String, isMenu: Boolean): String? {
        val uri = Uri.parse(url)
        val isTrustedHost = uri.host in networkParametersProvider.trustedDomains
        // Menu links are decorated even on untrusted hosts, but the token is attached only for a
        // trusted host and an authenticated user; otherwise access_token is the literal "false".
        // Example: a menu link to an untrusted host ends with
        // ?isWebview=true&hasCookies=false&access_token=false.
        val isTrusted = isTrustedHost || isMenu

        return if (isTrusted) {
            val uriWithQueryParams = uri.buildUpon()
                .appendQueryParameter("isWebview", true.toString())
                .appendQueryParameter("hasCookies", false.toString())
                .appendQueryParameter(
                    "access_token",
                    tdfAuthenticator.currentToken?.accessToken?.takeIf { isTrustedHost && userInformationRepository.isUserAuthenticated } ?: "false"
                ).build()
            uriWithQueryParams.toString()
        } else {
            // Links that are neither on a trusted host nor from the menu yield null.
            null
        }
    }

    /**
     * Adapts the suspend implementation to the continuation-passing signature; the call returns
     * either the result or the coroutine-suspended marker.
     */
    override fun saveSettings(fromOnCreate: Boolean, force: Boolean, continuation: Continuation<Outcome<Unit>>): Any? = suspend { saveSettingsSuspend(fromOnCreate, force) }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun saveSettingsSuspend(fromOnCreate: Boolean, force: Boolean): Outcome<Unit> {
        // A fetch happens when TimeCache.isExpired accepts the last update time or fromOnCreate is
        // set; otherwise the call succeeds without network access. The force value is forwarded as
        // useRemoteGlobalInformation's fromOnCreate flag, which governs season handling.
        val validTime = TimeCache.Companion.isExpired(preferencesRepository.lastGlobalInformationUpdate)
        return if (validTime || fromOnCreate) {
            useRemoteGlobalInformation(force)
        } else {
            Success(Unit)
        }
    }

    suspend fun useRemoteGlobalInformation(fromOnCreate: Boolean): Outcome<Unit> {
        val defaultLabels = context.getString(R.string.language)
        val appLanguage = networkParametersProvider.appLanguage

        return when (val globalInformationResult =
            globalInformationRemoteDataSource.fetchGlobalInformation(defaultLabels, appLanguage)) {
            is Success -> {
                val globalInformationData = globalInformationResult.value
                // Hide flags from the web data are negated into active flags, missing menu content
                // becomes an empty list, and menu and banner links are rewritten by
                // resolveBannerAppUrl.
                var remoteConfiguration = AppRemoteConfiguration(
                    globalInformationData.version,
                    globalInformationData.season,
                    globalInformationData.raceDates,
                    globalInformationData.wsMenuContent?.menuItems?.map { menuItem ->
                        menuItem.toMenuItemEntity(globalInformationData)
                    } ?: listOf(),
                    globalInformationData.conditionsUrl,
                    globalInformationData.toolbarAdsRedirectionUrl,
                    globalInformationData.interstitialsRedirectionsUrls,
                    DbBannersConfiguration(
                        0, this.resolveBannerAppUrl(
                            globalInformationData.adsConfig?.redirectionUrl,
                            globalInformationData
                        ),
                        globalInformationData.adsConfig?.imageConfig?.imageUrl, 1
                    ),
                    !globalInformationData.hideCaravan,
                    !globalInformationData.hideInnerSpectatorOption,
                    globalInformationData.clubAuthenticationUrl
                )
                val previousConfiguration = globalInformationLocalDataSource.loadRemoteConfiguration()
                // With no previous configuration the fetched one is stored as is. With one, a
                // flagged call wipes the whole database on the IO dispatcher when the season
                // differs, while an unflagged call keeps the stored season so the fetched season
                // cannot replace it.
                previousConfiguration?.let { prevConfig ->
                    if (fromOnCreate) {
                        if (remoteConfiguration.season != prevConfig.season) {
                            // The season changed: drop the data stored for the previous one
                            withContext(Dispatchers.IO) {
                                tdfDatabase.clearAllTables()
                            }
                        }
                    }
                    if (!fromOnCreate) {
                        remoteConfiguration.season = prevConfig.season
                    }
                }
                val preferencesStorage = globalInformationLocalDataSource.preferenceStore
                // The configuration is serialized to JSON under the remoteConfig key and committed
                // with apply, which writes to disk asynchronously.
                preferencesStorage.getPreferences().edit().apply {
                    if (remoteConfiguration == null) {
                        remove("remoteConfig")
                    } else {
                        putString("remoteConfig", preferencesStorage.json.encodeToString(AppRemoteConfiguration.`$serializer`.INSTANCE, remoteConfiguration))
                    }
                }.apply()

                // The timestamp is set only after a successful fetch, so a failure leaves the
                // refresh due on the next call.
                preferencesRepository.lastGlobalInformationUpdate = System.currentTimeMillis()
                Success(Unit)
            }
            is Failure -> Failure(globalInformationResult.code, null)
        }
    }

    /**
     * Falls back to 2021 when no configuration is stored.
     */
    override fun getCount(): Int
        = globalInformationLocalDataSource.loadRemoteConfiguration()?.season ?: 2021

    override fun getLabel(id: Int): String? {
        // getOrNull yields null for an id outside the list, including negative ids.
        return globalInformationLocalDataSource.loadRemoteConfiguration()?.interstitialsRedirectionsUrls?.getOrNull(id)
    }

    override fun labelFlow(id: Int): Flow<String> {
        return globalInformationLocalDataSource.database.dao().observeLabel(count, id)
    }

    /**
     * Converts the menu tree recursively, so every link, including those of sub-items, goes
     * through resolveBannerAppUrl.
     */
    fun WsMenuItem.toMenuItemEntity(dataConfig: WsConfigData): MenuItemEntity {
        return MenuItemEntity(
            title,
            restricted,
            resolveBannerAppUrl(link, dataConfig),
            subItems.map { it.toMenuItemEntity(dataConfig) }
        )
    }

    fun resolveBannerAppUrl(url: String?, dataConfig: WsConfigData): String? {
        return when {
            url.isNullOrBlank() -> null
            (try {
                HttpKt.isHttpUri(Uri.parse(url))
            } catch (e: Exception) {
                false
            }) -> "app://webview?url=${url}&inApp=1"
            (Pattern.compile("\\w+://game").matcher(url).matches()) -> "app://webview?url=${
                TextUtils.htmlEncode(
                    "https://play.google.com/store/apps/details?id=${dataConfig.gameConfig?.applicationId}"
                )
            }&inApp=0"
            else -> url
        }
    }

    /**
     * Mirrors MenuItemEntity into MenuItem field by field, recursing into sub-items.
     */
    fun toMenuItem(menuItemEntity: MenuItemEntity): MenuItem {
        return MenuItem(
            menuItemEntity.title,
            menuItemEntity.isRestricted,
            menuItemEntity.action,
            menuItemEntity.subItems.map { toMenuItem(it) }
        )
    }
}
