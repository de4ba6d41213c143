/*
 * Keeps the stage timeline of the home screen in the local database, refreshes it from remote
 * sources and manages the arrival reminder alarms tied to it. saveUser pulls every stage for a
 * stage id into the database. scheduleFlow turns the stored rows into presentation models and
 * records which stage is active. getTimestamp refreshes the current stage, adds caravan data when
 * the stored key matches it, and returns the delay in milliseconds before the next refresh.
 * currentStageId is set only while scheduleFlow is collected, so clearUser, isGuest and spectator
 * clearing act on a stage only after that flow has emitted an active item; refreshTrigger makes
 * collectors recompute flags that depend on alarms and the stored key.
 */
package app.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import app.alarm.AlarmEventListener
import remote.datasource.CaravanRemoteDataSource
import remote.datasource.HomeRemoteDataSource
import remote.datasource.JalveNorQueryDataSource
import logging.Logger.d
import logging.Logger.e
import app.math.Precision
import app.math.roundTo
import app.model3.FendaRelDescriptionEntity
import app.model3.WinnerData
import app.model3.WeatherData
import app.model3.WindData
import app.race.CaravanInfo
import app.race.CountryCodes
import app.race.model.ArrivalType
import app.repository.SettingsStore
import app.repository.SyncJob
import app.repository.TimeCache
import app.repository.UserStore
import app.repository.HomeDataRepository
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.model.CompetitionStage
import app.fendarel.FendaRelImageTitleItem
import app.fendarel.FendaRelPresentationData
import app.fendarel.FendaRelProfileData
import app.fendarel.StageType
import app.fendarel.StageWinner
import app.network.NetworkParametersProvider
import com.dralavo.tdf.data.local.models.DbCaravanInfo
import com.dralavo.tdf.data.local.models.DbSection
import com.dralavo.tdf.data.local.models.DbSectionCardTile
import com.dralavo.tdf.data.local.models.DbSectionCountdownTile
import com.dralavo.tdf.data.local.models.DbSectionImageTile
import com.dralavo.tdf.data.local.models.DbSectionJerseyTile
import com.dralavo.tdf.data.local.models.DbSectionLiveTile
import com.dralavo.tdf.data.local.models.DbSectionPackTile
import com.dralavo.tdf.data.local.models.DbSectionTwitterTile
import com.dralavo.tdf.data.local.models.DbSectionVideoTile
import com.dralavo.tdf.data.local.models.DbStory
import com.dralavo.tdf.data.receivers.AsoAlarmsReceiver
import com.dralavo.tdf.data.remote.models.caravan.WsCaravanResponseData
import com.dralavo.tdf.data.remote.models.home.WsFendaRelDefaultTile
import com.dralavo.tdf.data.remote.models.home.WsFendaRelPresentationData
import com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionCardTile
import com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionCountdownTile
import com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionImageTile
import com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionJerseyTile
import com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionLiveTile
import com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionPackTile
import com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionTwitterTile
import com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionVideoTile
import com.unipublic.vuelta.R
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import geo.Coordinates
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class HomeDataRepositoryImpl(
    private val application: Application,
    private val homeRemoteDataSource: HomeRemoteDataSource,
    private val homeLocalDataSource: JalveNorQueryDataSource,
    private val networkParametersProvider: NetworkParametersProvider,
    private val preferencesRepository: TimeCache,
    private val locationRepository: SyncJob,
    private val caravanRemoteDataSource: CaravanRemoteDataSource,
    private val globalInformationRepository: SettingsStore
) : HomeDataRepository {
    /**
     * The as? cast leaves this null when the service is not an AlarmManager. Every use goes
     * through ?., so scheduling and cancelling alarms then do nothing, while the PendingIntent
     * lookups still run.
     */
    private val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    /**
     * Id of the stage marked active in the last list scheduleFlow emitted. It is null before any
     * emission and when no item is active.
     */
    private var currentStageId: String? = null
    /**
     * Only changes of this value matter, since combine in scheduleFlow ignores it and simply
     * re-runs the mapping when a new timestamp lands. As a StateFlow it emits once if the same
     * millisecond value is set twice.
     */
    private val refreshTrigger = MutableStateFlow(System.currentTimeMillis())
    /**
     * Any received alarm, whatever its arrivalType, only forces scheduleFlow to recompute. A fired
     * FLAG_ONE_SHOT PendingIntent is cancelled by the system, so the recomputed alarm flag drops
     * to false.
     */
    private val alarmEventListener = object : AlarmEventListener {
        override fun onAlarmReceived(arrivalType: ArrivalType) {
            refreshTrigger.value = System.currentTimeMillis()
        }
    }

    /**
     * Bridges the continuation-style interface method to clearUserSuspend.
     * startCoroutineUninterceptedOrReturn runs the block on the caller's thread and returns either
     * the finished result or the suspended marker, resuming the given continuation later.
     * checkUser, loadUser, saveUser and getTimestamp use the same pattern.
     */
    override fun clearUser(continuation: Continuation<Outcome<Unit>>): Any? = suspend { clearUserSuspend() }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun clearUserSuspend(): Outcome<Unit> {
        // With no active stage known there is nothing to refresh, so spectator mode is torn down
        // and the call succeeds.
        val stageId = currentStageId ?: run {
            performDisableSpectatorMode()
            return Success(Unit)
        }
        // Only this stage's key is removed here. The full spectator teardown follows only if the
        // refresh below fails.
        preferencesRepository.removeKey(stageId)
        // The refresh period carried by a successful getTimestampSuspend is dropped and only a
        // failure code is kept. A Failure also runs performDisableSpectatorMode after the IO block
        // returns.
        return withContext(Dispatchers.IO) {
            when (val outcome = getTimestampSuspend()) {
                is Failure -> Failure<Unit>(outcome.code, null)
                is Success -> Success(Unit)
            }
        }.also { outcome ->
            when (outcome) {
                is Failure -> performDisableSpectatorMode()
                is Success -> Unit
            }
        }
    }

    override fun checkUser(continuation: Continuation<Boolean>): Any? = suspend { checkUserSuspend() }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun checkUserSuspend(): Boolean {
        return withContext(Dispatchers.IO) {
            // With no current stage the method returns false without touching alarms or the
            // trigger.
            val evriTro = homeLocalDataSource.getCurrentJalveNor() ?: return@withContext false

            // Unlike scheduleAlarmsFor, these calls set alarms whether or not one already exists.
            // scheduleAlarm still skips any arrival whose reminder moment has passed.
            evriTro.caravanData?.time?.let { scheduleAlarm(ArrivalType.CARAVAN_ARRIVAL, it) }
            evriTro.headRaceData?.time?.let { scheduleAlarm(ArrivalType.HEAD_OF_RACE_ARRIVAL, it) }

            // hasUser runs after scheduling, so it reports true as soon as either reminder was set
            // above. The emit then makes scheduleFlow recompute its alarm flag.
            return@withContext hasUser().also {
                refreshTrigger.emit(System.currentTimeMillis())
            }
        }
    }

    /**
     * Looks up an existing broadcast per arrival type through a FLAG_NO_CREATE lookup, so it only
     * sees alarms set by scheduleAlarm that have neither fired nor been cancelled. Example: only a
     * caravan alarm is set, so the head lookup gives null, the caravan lookup gives an intent, and
     * the result is true.
     */
    override fun hasUser(): Boolean {
        val headGroupIntent = buildAlarmPendingIntent(ArrivalType.HEAD_OF_RACE_ARRIVAL)
        if (headGroupIntent != null) return true

        val caravanIntent = buildAlarmPendingIntent(ArrivalType.CARAVAN_ARRIVAL)
        return caravanIntent != null
    }

    override fun notifyChanged() {
        buildAlarmPendingIntent(ArrivalType.CARAVAN_ARRIVAL)?.let { intent ->
            alarmManager?.cancel(intent)
            // Cancelling the PendingIntent itself, not just the alarm, is what makes later
            // FLAG_NO_CREATE lookups return null. hasUser and the alarm flag in scheduleFlow then
            // turn false.
            intent.cancel()
        }
        buildAlarmPendingIntent(ArrivalType.HEAD_OF_RACE_ARRIVAL)?.let { intent ->
            alarmManager?.cancel(intent)
            intent.cancel()
        }
        // The new timestamp lets scheduleFlow collectors drop the alarm flag at once rather than
        // on the next database change.
        refreshTrigger.value = System.currentTimeMillis()
    }

    /**
     * True when the stored key equals the id scheduleFlow last marked active. The caravan refresh
     * and the last flag of scheduleFlow compare against the same key.
     */
    override fun isGuest(): Boolean {
        return preferencesRepository.getKey() == currentStageId
    }

    override fun provideAlarmEventListener(): AlarmEventListener {
        return alarmEventListener
    }

    override fun loadUser(continuation: Continuation<Unit>): Any? = suspend { loadUserSuspend() }.startCoroutineUninterceptedOrReturn(continuation)
    /**
     * Runs the current-stage refresh on IO for its effects: the stored stage row and any
     * rescheduled alarms.
     */
    suspend fun loadUserSuspend() {
        withContext(Dispatchers.IO) {
            when (val outcome = getTimestampSuspend()) {
                is Failure -> Failure<Unit>(outcome.code, null)
                is Success -> Success(Unit)
            }
        }
    }

    override fun saveUser(stageId: Int, forceRefresh: Boolean, continuation: Continuation<Outcome<Unit>>): Any? = suspend { saveUserSuspend(stageId, forceRefresh) }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun saveUserSuspend(stageId: Int, forceRefresh: Boolean): Outcome<Unit> {
        // The remote fetch runs only when TimeCache reports the cached time expired or the caller
        // forces it. Otherwise nothing is fetched and Success is returned.
        return if (TimeCache.Companion.isExpired(preferencesRepository.getCachedTime()) || forceRefresh) {
            useRemoteHome(stageId)
        } else {
            Success(Unit)
        }
    }

    /**
     * Emits again whenever the stored rows change or refreshTrigger gets a new value. This is
     * needed because three of the mapped flags read state outside the database: pending alarms,
     * the dark mode setting and the stored key.
     */
    override fun scheduleFlow(stageId: Int): Flow<List<FendaRelPresentationData>> {
        // For each row, the alarm flag is true when a pending alarm exists for the type named by
        // either the caravan or the head-race record; a null or unrecognised type counts as no
        // alarm. The next flag needs the row to be current, without a winner, and isDarkMode true.
        // The last flag needs the stored key to equal the row id, the row to be current and
        // without a winner, and at least one arrival record. onEach then stores the first active
        // row's id, or null, as currentStageId.
        return homeLocalDataSource.database.dao()
            .getFendaRelDescriptions(stageId)
            .combine(refreshTrigger) { items, _ ->
                items.map { item ->
                    FendaRelPresentationData(
                        item.id,
                        item.isActive,
                        item.isCurrent,
                        item.isRunning,
                        item.number,
                        item.headerImage,
                        item.date,
                        item.departureCity,
                        item.arrivalCity,
                        item.startTime,
                        item.weather?.let { weather ->
                            app.fendarel.WeatherData(
                                weather.value,
                                weather.imageId
                            )
                        },
                        item.wind?.let { wind ->
                            app.fendarel.WindData(
                                wind.value,
                                wind.imageId
                            )
                        },
                        item.xiti,
                        when (
                            item.type?.lowercase(Locale.US)
                        ) {
                            "pln" -> StageType.FLAT
                            "hmg" -> StageType.HIGH_MOUNTAIN
                            "val" -> StageType.MIDDLE_MOUNTAIN
                            "pas" -> StageType.INDIVIDUAL_TIME_TRIAL
                            "equ" -> StageType.TEAM_TIME_TRIAL
                            "rep" -> StageType.REST

                            // Codes are lowercased with Locale.US before matching, so the case of
                            // the stored type does not matter. A missing type gives BEYOND_SPORTS,
                            // while any other unmatched code gives UNKNOWN.
                            null -> StageType.BEYOND_SPORTS
                            else -> StageType.UNKNOWN
                        },
                        item.title,
                        item.subtitle,
                        item.profile?.let { profil ->
                            FendaRelProfileData(
                                profil.length,
                                profil.lengthForDisplay,
                                profil.current,
                                profil.portraitProfileImage,
                                profil.landscapeProfileImage
                            )
                        },
                        item.winner?.let { winner ->
                            StageWinner(
                                winner.stage,
                                winner.bib,
                                winner.name,
                                winner.flagImage,
                                winner.image,
                                winner.teamName,
                                winner.score,
                                winner.action,
                                null
                            )
                        },
                        item.stories.map { story ->
                            FendaRelImageTitleItem(
                                story.redirection,
                                story.isRestricted,
                                story.xiti,
                                story.title,
                                story.imageId
                            )
                        },
                        item.sections.map { section ->
                            SectionModel(
                                section
                            )
                        },
                        item.caravanData?.let { caravan ->
                            CaravanInfo(
                                caravan.time
                            )
                        },
                        item.headRaceData?.let { headGroup ->
                            CaravanInfo(
                                headGroup.time
                            )
                        },
                        buildAlarmPendingIntent(toAlarmCategory(item.caravanData?.type)) != null ||
                                buildAlarmPendingIntent(toAlarmCategory(item.headRaceData?.type)) != null,
                        item.isCurrent && item.winner == null && globalInformationRepository.isDarkMode(),
                        preferencesRepository.getKey() == item.id &&
                                item.isCurrent &&
                                item.winner == null &&
                                (item.caravanData != null || item.headRaceData != null)
                    )
                }
            }.onEach { timelineItems ->
                currentStageId = timelineItems.find { it.isActive }?.id
            }
    }

    override fun rankFlow(stageId: Int): Flow<Int> {
        return homeLocalDataSource.database.dao().getRankFlow(stageId)
    }

    override fun entriesFlow(stageId: Int): Flow<List<CompetitionStage>> {
        return homeLocalDataSource.database.dao().getStageInfos(stageId).map { stageInfos ->
            val firstNotAvailableIndex = stageInfos.indexOfFirst { it.type == "REP" && it.isCurrent }
            // If no current REP row exists, indexOfFirst gives -1, getOrNull(-2) gives null, and
            // only current rows are marked. A current REP row at position 0 gives getOrNull(-1),
            // which is also null.
            val startIndex = stageInfos.getOrNull(firstNotAvailableIndex - 1)?.id

            // The match on "REP" here is exact and case-sensitive, unlike the lowercased type
            // mapping in scheduleFlow.
            stageInfos.filter { it.type != "REP" }.map { stageInfo ->
                CompetitionStage(
                    id = stageInfo.id,
                    number = stageInfo.number,
                    type = stageInfo.type,
                    showTransport = stageInfo.isCurrent || stageInfo.id == startIndex
                )
            }
        }
    }

    override fun reset() {
        // Fire-and-forget: reset returns before the teardown runs, and GlobalScope ties that work
        // to no caller lifecycle.
        GlobalScope.launch { performDisableSpectatorMode() }
    }

    private suspend fun useRemoteHome(stageId: Int): Outcome<Unit> {
        // The language is read from a string resource, so the request follows the app's resolved
        // locale resources.
        val currentLanguage = application.getString(R.string.language)
        return when (val outcome = homeRemoteDataSource.fetchStagesHomePresentationData(currentLanguage, stageId)) {
            is Failure -> {
                Failure(outcome.code, null)
            }

            is Success -> {
                // The position in the response becomes the sortIndex. stageId is passed where a
                // year is expected, here and in saveFendaRelDescriptions.
                val newEntities = outcome.value.mapIndexed { index, data ->
                    data.toFendaRelData(stageId, index, null)
                }
                homeLocalDataSource.database.dao().apply {
                    saveFendaRelDescriptions(
                        year = stageId,
                        data = newEntities
                    )
                }
                // An empty response is still saved but does not stamp the end time. The time moves
                // forward only when stages arrive.
                if (newEntities.isNotEmpty()) {
                    preferencesRepository.setEnd(System.currentTimeMillis())
                }
                Success(Unit)
            }
        }
    }

    /**
     * Refreshes the current live stage and, when needed, its caravan data.
     * @return Outcome<Long> - the refresh period to use for the next refresh,
     * or -1 if there is no current live stage
     */
    override fun getTimestamp(continuation: Continuation<Outcome<Long>>): Any? = suspend { getTimestampSuspend() }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun getTimestampSuspend(): Outcome<Long> {
        return withContext(Dispatchers.IO) {
            // A null current stage returns Success(-1) before any network call, so callers can
            // tell that no periodic refresh applies.
            val evriTro = homeLocalDataSource.getCurrentJalveNor()
            if (evriTro == null) {
                d("No current live stage")
                return@withContext Success(-1L)
            }
            val currentLanguage = application.getString(R.string.language)

            // The presentation request starts at once, using the stage's stored id and year.
            val loadPresentationsAsync = async {
                homeRemoteDataSource.fetchFendaRelPresentationData(
                    current = currentLanguage,
                    stageId = evriTro.id,
                    year = evriTro.year
                )
            }
            // LAZY delays the caravan request until its await below, which comes after the
            // presentation result arrives, so the two requests run one after the other rather than
            // in parallel. The caravan step is capped at 10 s (10,000 ms) and becomes Failure(0,
            // null) on timeout.
            val caravanAsync = async(start = CoroutineStart.LAZY) {
                runWithTimeout(
                    default = Failure(0, null),
                    timeoutMillis = TimeUnit.SECONDS.toMillis(10)
                ) {
                    refreshCaravanData(currentLanguage, evriTro)
                }
            }

            val loadPresentations = loadPresentationsAsync.await()

            // Arguments are evaluated in order, so caravanAsync.await() starts the lazy job only
            // here, after loadPresentations is known.
            return@withContext refreshEvriTro(
                evriTro,
                loadPresentations,
                caravanAsync.await()
            )
        }
    }

    /**
     * Merges one refresh cycle into the database and turns it into the next refresh period in
     * milliseconds.
     */
    private suspend fun refreshEvriTro(
        evriTro: FendaRelDescriptionEntity,
        presentationsResult: Outcome<WsFendaRelPresentationData>,
        caravanResult: Outcome<WsCaravanResponseData>
    ): Outcome<Long> {
        when (presentationsResult) {
            is Failure -> {
                e("Live stage refresh failed, keeping the initial refresh period ${evriTro.refreshPeriod}")
                // A failed presentation fetch still returns Success with the stored period.
                // Polling continues at the old pace, and the stored row and alarms stay unchanged.
                return Success(evriTro.refreshPeriod)
            }

            is Success -> {
                // A failed or skipped caravan refresh becomes null here. toFendaRelData then
                // stores null headRaceData and caravanData for the stage.
                val caravanInfo = caravanResult.let { outcome ->
                    when (outcome) {
                        is Success -> outcome.value
                        else -> null
                    }
                }
                // The stored year and sortIndex are carried over so the updated row keeps its
                // place in the list.
                val newFendaRel =
                    presentationsResult.value.toFendaRelData(evriTro.year, evriTro.sortIndex, caravanInfo)
                // Only arrival types that already have a pending alarm are set again for the new
                // times. No new alarm is created here.
                scheduleAlarmsFor(
                    caravanInfo = newFendaRel.caravanData,
                    headGroupInfo = newFendaRel.headRaceData
                )

                // Writes this single row, unlike the full-list save in useRemoteHome.
                homeLocalDataSource.database.dao().saveFendaRelDescription(
                    year = evriTro.year,
                    data = newFendaRel
                )
                d("Live stage refresh succeeded, the new refresh period is ${newFendaRel.refreshPeriod}")
                // The period comes from the fresh response, so the server can change the polling
                // rate on every cycle.
                return Success(newFendaRel.refreshPeriod)
            }
        }
    }

    /**
     * @return Returns a success outcome if caravan data has been fetched for the current stage.
     * Error 50003 is generated if the sync is not performed.
     * An additional error code may be returned if there was an error.
     * Note that this method also starts the location updates when the caravan data is refreshed.
     */
    internal suspend fun refreshCaravanData(
        currentLanguage: String,
        evriTro: FendaRelDescriptionEntity
    ): Outcome<WsCaravanResponseData> {
        // All four conditions must hold: the stored key equals this stage id, and the stage is
        // active, current and without a winner. Any miss returns before the location updates
        // start.
        if (preferencesRepository.getKey() != evriTro.id ||
            !evriTro.isActive ||
            evriTro.winner != null ||
            !evriTro.isCurrent
        ) {
            d("No need to refresh the caravan data")
            return Failure(50003, null)
        }

        // The 5 s location updates are started before runSync() takes a single fix for the caravan
        // request.
        locationRepository.start()
        // Adapts the callback-style runSync to suspension. The call resumes with the Coordinates
        // outcome, or takes it directly when runSync returns without suspending.
        return when (val locationSyncResult = suspendCoroutineUninterceptedOrReturn<Outcome<Coordinates>> { locationRepository.runSync(it) }) {
            is Success -> {
                val location = locationSyncResult.value
                // Coordinates are rounded with Precision.FIVE before being sent with the stored
                // year and stage id. The result of this call is the method's result as it stands.
                caravanRemoteDataSource.fetchCaravanData(
                    currentLanguage,
                    evriTro.year,
                    evriTro.id,
                    latitude = roundTo(location.latitude, Precision.FIVE),
                    longitude = roundTo(location.longitude, Precision.FIVE)
                )
            }

            is Failure -> {
                e("Caravan data refresh failed")
                // A location failure is passed on with the location error code.
                Failure(locationSyncResult.code, null)
            }
        }
    }

    /**
     * Returns default instead of throwing when the block runs past timeoutMillis. withTimeout
     * throws TimeoutCancellationException, a CancellationException, which the catch below turns
     * into default.
     */
    private suspend fun <T> runWithTimeout(
        default: T,
        timeoutMillis: Long,
        block: suspend CoroutineScope.() -> T
    ): T = try {
        withTimeout(timeoutMillis) { block() }
    } catch (cancellation: CancellationException) {
        e("Task cancelled after a $timeoutMillis ms timeout")
        default
    }

    private suspend fun performDisableSpectatorMode() {
        // The spectator fields are only cleared when a stage is active. The location updates stop
        // and the key removal run either way.
        currentStageId?.let { homeLocalDataSource.database.dao().setSpectatorMode(it, null, null) }
        locationRepository.stop()
        preferencesRepository.removeKey(null)
    }

    /**
     * Adds an alarm for the specified arrival type. The alarm is scheduled to be triggered 5 minutes
     * before the specified date, and only if that moment is still in the future.
     *
     * @param arrivalType the type of alarm and indicates the type of arrival
     * @param date the arrival date
     */
    private fun scheduleAlarm(arrivalType: ArrivalType, date: Calendar) {
        // Works on a clone so the caller's Calendar keeps the arrival time. Example: an arrival at
        // 14:30 gives a reminder at 14:25, which is set only if the clock is still before 14:25.
        val reminderDate = date.clone() as Calendar
        reminderDate.add(Calendar.MINUTE, -5)
        if (reminderDate.after(Calendar.getInstance())) {
            alarmManager?.let { manager ->
                val reminderDateMilliseconds = reminderDate.timeInMillis

                // FLAG_IMMUTABLE is added only from API 23, where it exists. FLAG_UPDATE_CURRENT
                // refreshes the extras of an existing matching intent instead of creating a second
                // one.
                val flags = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                }

                val intent = Intent(application, AsoAlarmsReceiver::class.java)
                intent.putExtra("alarm_category", arrivalType.name)
                // The request code is arrivalType.code, so each arrival type owns one
                // PendingIntent. A second call for the same type matches the first, and
                // AlarmManager replaces that alarm's time rather than adding another.
                val pendingIntent = PendingIntent.getBroadcast(application, arrivalType.code, intent, flags)

                // RTC_WAKEUP uses wall-clock time and wakes the device when the reminder is due.
                manager.set(AlarmManager.RTC_WAKEUP, reminderDateMilliseconds, pendingIntent)
            }
        }
    }

    // Returns the existing alarm intent, or null when no alarm is scheduled for this type
    @SuppressLint("InlinedApi")
    private fun buildAlarmPendingIntent(arrivalType: ArrivalType?): PendingIntent? {
        // A null type, as toAlarmCategory returns for unknown records, means no alarm to find.
        if (arrivalType == null) return null
        // The intent must be built exactly as in scheduleAlarm, because a lookup matches on
        // request code and the intent's component, action, data and categories, not on extras.
        // FLAG_NO_CREATE makes getBroadcast return null instead of creating one when nothing
        // matches.
        val pendingIntentFlag = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_NO_CREATE
        } else {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        }

        val intent = Intent(application, AsoAlarmsReceiver::class.java)
        intent.putExtra("alarm_category", arrivalType.name)
        return PendingIntent.getBroadcast(application, arrivalType.code, intent, pendingIntentFlag)
    }

    /**
     * Matching ignores case, so "HEADGROUP" maps as well as "headGroup". Null or any other string
     * yields null, which callers treat as no alarm.
     */
    private fun toAlarmCategory(type: String?): ArrivalType? {
        return if ("headGroup".equals(type, ignoreCase = true)) {
            ArrivalType.HEAD_OF_RACE_ARRIVAL
        } else if ("caravan".equals(type, ignoreCase = true)) {
            ArrivalType.CARAVAN_ARRIVAL
        } else {
            null
        }
    }

    /**
     * Converts one remote presentation into a database row. A null wind value is stored as 0f,
     * winners take the presentation index as their stage, and blank rider images become null. Flag
     * codes become URLs through buildFlagUrl. Stories without an action are dropped, and a missing
     * story icon is stored as an empty string.
     */
    private fun WsFendaRelPresentationData.toFendaRelData(
        year: Int,
        sortIndex: Int,
        caravanData: WsCaravanResponseData?
    ): FendaRelDescriptionEntity {
        // The server sends the refresh interval in seconds. For example, refresh 30 becomes
        // refreshPeriod 30,000 ms, which getTimestamp later returns.
        val refreshPeriod = TimeUnit.SECONDS.toMillis(refresh)
        return FendaRelDescriptionEntity(
            reference,
            sortIndex,
            refreshPeriod,
            isCurrent,
            isActive,
            isRunning,
            year,
            index,
            title,
            subtitle,
            headerImage,
            date,
            departureCity,
            arrivalCity,
            startTime,
            weather?.let { WeatherData(it.value, it.imageId) },
            wind?.let { WindData(it.value ?: 0f, it.imageId) },
            xiti,
            type,
            stageProfile?.let { profil ->
                FendaRelProfileData(
                    profil.length,
                    profil.lengthForDisplay,
                    profil.current,
                    profil.portraitProfileImage,
                    profil.landscapeProfileImage
                )
            },
            winnerInformation?.let { winner ->
                WinnerData(
                    this.index,
                    winner.riderBib,
                    winner.riderName,
                    winner.riderFlagImage?.let { f -> buildFlagUrl(f) },
                    winner.riderImage?.takeIf { it.isNotBlank() },
                    winner.teamName,
                    winner.score,
                    winner.action
                )
            },
            this.stories.mapNotNull { item ->
                item.action?.let {
                    DbStory(
                        item.iconImage ?: "",
                        item.title,
                        it,
                        item.isRestricted,
                        item.xiti
                    )
                }
            }.toList(),
            sections.filter {
                // Sections with no tiles are dropped. A section is flagged as live groups only
                // when its id is exactly "live_groups".
                it.tiles.isNotEmpty()
            }.map { section ->
                DbSection(
                    section.id == "live_groups",
                    section.title,
                    buildList {
                        // Unknown tiles are skipped
                        section.tiles.mapNotNull { tile ->
                            when (tile) {
                                is WsFendaRelSectionImageTile -> {
                                    DbSectionImageTile(
                                        tile.action,
                                        tile.restricted,
                                        tile.xiti,
                                        tile.data.backgroundImage
                                    )
                                }

                                is WsFendaRelSectionCardTile -> {
                                    DbSectionCardTile(
                                        tile.action,
                                        tile.restricted,
                                        tile.xiti,
                                        tile.data.title,
                                        tile.data.subtitle,
                                        tile.data.backgroundImage?.takeIf { it.isNotBlank() }
                                    )
                                }

                                is WsFendaRelSectionCountdownTile -> {
                                    DbSectionCountdownTile(
                                        tile.action,
                                        tile.restricted,
                                        tile.xiti,
                                        tile.data.backgroundImage
                                    )
                                }

                                is WsFendaRelSectionJerseyTile -> {
                                    // textColor goes through Color.parseColor, which throws
                                    // IllegalArgumentException for a string it cannot parse. That
                                    // exception ends the whole conversion.
                                    DbSectionJerseyTile(
                                        tile.action,
                                        tile.restricted,
                                        tile.xiti,
                                        tile.data.title,
                                        tile.data.backgroundImage,
                                        tile.data.riderImage?.takeIf { it.isNotBlank() },
                                        tile.data.riderBib,
                                        tile.data.riderFlagImage?.let { f -> buildFlagUrl(f) },
                                        tile.data.riderName,
                                        tile.data.value,
                                        tile.data.sponsorImage,
                                        Color.parseColor(tile.data.textColor)
                                    )
                                }

                                is WsFendaRelSectionLiveTile -> {
                                    DbSectionLiveTile(
                                        tile.action,
                                        tile.restricted,
                                        tile.xiti
                                    )
                                }

                                is WsFendaRelSectionPackTile -> {
                                    DbSectionPackTile(
                                        tile.action,
                                        tile.restricted,
                                        tile.xiti,
                                        tile.data.title,
                                        tile.data.time,
                                        tile.data.riderCount
                                    )
                                }

                                is WsFendaRelSectionTwitterTile -> {
                                    DbSectionTwitterTile(
                                        tile.action,
                                        tile.restricted,
                                        tile.xiti,
                                        tile.data.headerImage,
                                        tile.data.userName,
                                        tile.data.publicationDate,
                                        tile.data.content,
                                        tile.data.image
                                    )
                                }

                                is WsFendaRelSectionVideoTile -> {
                                    DbSectionVideoTile(
                                        tile.action,
                                        tile.restricted,
                                        tile.xiti,
                                        tile.data.backgroundImage
                                    )
                                }

                                is WsFendaRelDefaultTile -> {
                                    // Default tiles are logged with their type and then skipped,
                                    // like any other unrecognised tile.
                                    val message = "Unknown tile type found: ${tile.type}"
                                    e(message)
                                    null
                                }

                                else -> null
                            }?.let {
                                // Tiles are collected through add inside buildList, so only
                                // non-null tiles reach the section.
                                add(it)
                            }
                        }
                    }.let { tiles ->
                        // Live group tiles are stored in reverse order
                        if (section.id == "live_groups") {
                            tiles.reversed()
                        } else {
                            tiles
                        }
                    }
                )
            }.toList(),
            caravanData?.findHeadOfRaceInfo(),
            caravanData?.findCaravanInfo()
        )
    }

    /**
     * Keeps existing reminders in step with fresh arrival times. Each record whose type maps to an
     * arrival type that already has a pending alarm gets that alarm set again. Example: a caravan
     * alarm exists and the new time is 15:10, so the reminder moves to 15:05.
     */
    private fun scheduleAlarmsFor(caravanInfo: DbCaravanInfo?, headGroupInfo: DbCaravanInfo?) {
        caravanInfo?.let {
            val category = toAlarmCategory(caravanInfo.type)
            category?.let { type ->
                if (buildAlarmPendingIntent(type) != null) {
                    scheduleAlarm(type, it.time)
                }
            }
        }

        headGroupInfo?.let {
            val category = toAlarmCategory(headGroupInfo.type)
            category?.let { type ->
                if (buildAlarmPendingIntent(type) != null) {
                    scheduleAlarm(type, it.time)
                }
            }
        }
    }

    /**
     * Picks the first entry whose type is exactly "caravan", with case mattering here, unlike
     * toAlarmCategory. Returns null when the list is null or has no such entry.
     */
    private fun WsCaravanResponseData.findCaravanInfo(): DbCaravanInfo? {
        val caravanInfo = caravanInfo?.firstOrNull { it.type == "caravan" }
            ?: return null

        return DbCaravanInfo(
            caravanInfo.name,
            caravanInfo.time,
            caravanInfo.type
        )
    }

    /**
     * The same lookup for the first entry typed exactly "headGroup", returning null when none
     * exists.
     */
    private fun WsCaravanResponseData.findHeadOfRaceInfo(): DbCaravanInfo? {
        val caravanData = caravanInfo?.firstOrNull { it.type == "headGroup" }
            ?: return null

        return DbCaravanInfo(
            caravanData.name,
            caravanData.time,
            caravanData.type
        )
    }

    private fun buildFlagUrl(code: String): String {
        // The URL is rooted at the provider's base URL at call time, and the incoming code is
        // converted through CountryCodes before it becomes the file name.
        return networkParametersProvider.getBaseUrl() + "img/flags/4x3/" + CountryCodes.Companion.findIso2Code(code) + ".svg"
    }
}
