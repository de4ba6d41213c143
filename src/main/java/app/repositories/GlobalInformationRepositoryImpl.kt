package app.repositories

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
import app.repository.SettingsStore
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
import network.NetworkParametersProvider
import network.TdfAuthenticator
import app.result.Failure
import app.result.Outcome
import app.result.Success
import utils.isHttpUri
import java.util.regex.Pattern

/**
 * Settings store backed by the remote configuration cached in shared preferences. Most getters
 * re-read it on each access and return null or a default when none is stored.
 */
class GlobalInformationRepositoryImpl(
    val context: Context,
    val globalInformationLocalDataSource: RemoteConfigDataSource,
    val globalInformationRemoteDataSource: GlobalInformationRemoteDataSource,
    val networkParametersProvider: NetworkParametersProvider,
    val preferencesRepository: TimeCache,
    val userInformationRepository: AuthStore,
    val tdfDatabase: TdfDatabase,
    val tdfAuthenticator: TdfAuthenticator
) : SettingsStore {
    override val name: String
        get() = context.getString(R.string.language)

    /**
     * Joins raceCenterUrl and the localized suffix with no separator.
     */
    override val language: String
        get() = "${networkParametersProvider.raceCenterUrl}${context.getString(R.string.race_center_language)}"

    override fun setVersion(versionCode: Int) {
        preferencesRepository.setVersion(versionCode)
    }

    override val isDarkMode: Boolean
        get() = globalInformationLocalDataSource.getConfiguration()?.displayResultsMenu ?: false

    override val region: String?
        get() = globalInformationLocalDataSource.getConfiguration()?.labels

    override val theme: String?
        get() = globalInformationLocalDataSource.getConfiguration()?.currentStage

    override val token: String?
        get() = globalInformationLocalDataSource.getConfiguration()?.legal

    override val userId: String?
        get() = globalInformationLocalDataSource.getConfiguration()?.sportApiUrl

    /**
     * Null when no ads config is cached; the two tag strings come from resources, not from the
     * stored config.
     */
    override val profile: BannersConfiguration?
        get() {
            val dbBanners = globalInformationLocalDataSource.getConfiguration()?.adsConfig
            return dbBanners?.let {
                BannersConfiguration(
                    it.id,
                    it.banner,
                    it.banner2,
                    context.getString(R.string.tag_divers_skoda_banner),
                    context.getString(R.string.tag_divers_skoda_logo)
                )
            }
        }

    /**
     * Compared with true, so a missing configuration reads as false.
     */
    override val isLoggedIn: Boolean
        get() = globalInformationLocalDataSource.getConfiguration()?.displayStartlistMenu == true

    /**
     * Starts with an account group (logout when authenticated, login otherwise), added only if
     * sportApiUrl is non-blank. The cached menu items follow in stored order, and the list is
     * empty when nothing is cached.
     */
    override fun getFavourites(): List<MenuElement> {
        var list = ArrayList<MenuElement>()
        val configuration = globalInformationLocalDataSource.getConfiguration()
        val userId = configuration?.sportApiUrl
        val isUserAuthenticated = userInformationRepository.isUserAuthenticated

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
        // Reads the configuration again; with none stored, no menu items are added.
        val configurationNew = globalInformationLocalDataSource.getConfiguration()
        configurationNew?.let { configurationNewSafe ->
            configurationNewSafe.menu?.let {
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
            null
        }
    }

    /**
     * Fetches only when TimeCache reports the last update as stale or fromOnCreate is set. force
     * is passed on as the fromOnCreate argument of useRemoteGlobalInformation.
     */
    override suspend fun saveSettings(fromOnCreate: Boolean, force: Boolean): Outcome<Unit> {
        val validTime = TimeCache.isRefreshNeeded(preferencesRepository.lastGlobalInformationUpdate)
        return if (validTime || fromOnCreate) {
            useRemoteGlobalInformation(force)
        } else {
            Success(Unit)
        }
    }

    /**
     * On success, rebuilds and stores the whole configuration and stamps the update time. On
     * failure, the stored configuration stays and the error code is returned.
     */
    suspend fun useRemoteGlobalInformation(fromOnCreate: Boolean): Outcome<Unit> {
        val defaultLabels = context.getString(R.string.language)
        val appLanguage = networkParametersProvider.appLanguage

        return when (val globalInformationResult =
            globalInformationRemoteDataSource.fetchGlobalInformation(defaultLabels, appLanguage)) {
            is Success -> {
                val globalInformationData = globalInformationResult.value
                var remoteConfiguration = AppRemoteConfiguration(
                    currentVersion = globalInformationData.currentVersion,
                    currentSeason = globalInformationData.currentSeason,
                    currentStage = globalInformationData.currentStage,
                    menu = globalInformationData.menu?.items?.map { menuItem ->
                        menuItem.toMenuItemEntity(globalInformationData)
                    } ?: listOf(),
                    labels = globalInformationData.labels,
                    legal = globalInformationData.legal,
                    defaultSection = globalInformationData.defaultSection,
                    adsConfig = DbBannersConfiguration(
                        banner = this.resolveBannerAppUrl(
                            globalInformationData.adsConfig?.bannerUrl,
                            globalInformationData
                        ),
                        banner2 = globalInformationData.adsConfig?.image?.url
                    ),
                    displayResultsMenu = !globalInformationData.hideResultsMenu,
                    displayStartlistMenu = !globalInformationData.hideStartlistMenu,
                    sportApiUrl = globalInformationData.sportApiUrl
                )
                // With fromOnCreate, a changed season clears every database table before the new
                // configuration is saved. Otherwise the stored season is kept, so this refresh
                // never switches season.
                val previousConfiguration = globalInformationLocalDataSource.getConfiguration()
                previousConfiguration?.let { prevConfig ->
                    if (fromOnCreate) {
                        if (remoteConfiguration.currentSeason != prevConfig.currentSeason) {
                            // The season changed: drop the data stored for the previous one
                            withContext(Dispatchers.IO) {
                                tdfDatabase.clearAllTables()
                            }
                        }
                    }
                    if (!fromOnCreate) {
                        remoteConfiguration.currentSeason = prevConfig.currentSeason
                    }
                }
                val preferencesStorage = globalInformationLocalDataSource.preferencesStorage
                preferencesStorage.sharedPreferences.edit().apply {
                    if (remoteConfiguration == null) {
                        remove("remoteConfig")
                    } else {
                        putString("remoteConfig", preferencesStorage.json.encodeToString(remoteConfiguration))
                    }
                }.apply()

                // Stamped only after a successful save, so a failed fetch is attempted again on
                // the next saveSettings call.
                preferencesRepository.lastGlobalInformationUpdate = System.currentTimeMillis()
                Success(Unit)
            }
            is Failure -> Outcome.error(globalInformationResult.code)
        }
    }

    /**
     * Falls back to 2021 when no configuration is cached; labelFlow uses this value as its season
     * key.
     */
    override val count: Int
        get() = globalInformationLocalDataSource.getConfiguration()?.currentSeason ?: 2021

    override fun getLabel(id: Int): String? {
        // An id out of range gives null instead of throwing.
        return globalInformationLocalDataSource.getConfiguration()?.defaultSection?.getOrNull(id)
    }

    override fun labelFlow(id: Int): Flow<String> {
        return globalInformationLocalDataSource.database.dao().observeLabel(count, id)
    }

    /**
     * Converts the whole tree recursively, rewriting each url with resolveBannerAppUrl.
     */
    fun WsMenuItem.toMenuItemEntity(dataConfig: WsConfigData): MenuItemEntity {
        return MenuItemEntity(
            children = children.map { it.toMenuItemEntity(dataConfig) },
            id = id,
            name = name,
            url = resolveBannerAppUrl(url, dataConfig)
        )
    }

    fun resolveBannerAppUrl(url: String?, dataConfig: WsConfigData): String? {
        return when {
            url.isNullOrBlank() -> null
            (try {
                Uri.parse(url).isHttpUri()
            } catch (e: Exception) {
                false
            }) -> "app://webview?url=${url}&inApp=1"
            (Pattern.compile("\\w+://game").matcher(url).matches()) -> "app://webview?url=${
                TextUtils.htmlEncode(
                    "https://play.google.com/store/apps/details?id=${dataConfig.gameConfig?.packageName}"
                )
            }&inApp=0"
            else -> url
        }
    }

    fun toMenuItem(menuItemEntity: MenuItemEntity): MenuItem {
        return MenuItem(
            id = menuItemEntity.id,
            name = menuItemEntity.name,
            url = menuItemEntity.url,
            children = menuItemEntity.children.map { toMenuItem(it) }
        )
    }
}
