/*
 * Lets the home screen's Kotlin callers reach its mapping code: the two extension functions
 * forward to the static functions of HomeTileMapperKt, and the top-level functions named after the
 * UI model classes build those classes through private type aliases. StageType gathers
 * app.fendarel.StageType constants under the names the home mapper uses.
 */
package app.home

import android.content.Context
import app.fendarel.FendaRelItem
import app.race.CaravanInfo

fun FendaRelItem.toUiTile(context: Context): Tile = HomeTileMapperKt.toUiTile(this, context)

/**
 * A null receiver is passed on unchanged to HomeTileMapperKt.
 */
fun CaravanInfo?.formatArrivalCountdown(context: Context): String = HomeTileMapperKt.formatArrivalCountdown(this, context)

/**
 * The stage-type names the home mapper uses, joined to app.fendarel.StageType by the subtitle
 * icon codes (pln, val, hmg, pas, equ) the repository maps from.
 */
object StageType {
    // @JvmField turns each entry into a static field of StageType for Java callers; each holds an
    // existing app.fendarel.StageType constant, so values compare equal to that enum by identity.
    @JvmField val PLAIN = app.fendarel.StageType.FLAT
    @JvmField val PLAIN_ITT = app.fendarel.StageType.MIDDLE_MOUNTAIN
    @JvmField val PLAIN_TTT = app.fendarel.StageType.HIGH_MOUNTAIN
    @JvmField val MOUNTAIN = app.fendarel.StageType.INDIVIDUAL_TIME_TRIAL
    @JvmField val MOUNTAIN_SLOPES = app.fendarel.StageType.TEAM_TIME_TRIAL
    @JvmField val REST = app.fendarel.StageType.REST
    @JvmField val STANDARD_VEHICLE = app.fendarel.StageType.BEYOND_SPORTS
}

/**
 * Each builder below passes its arguments, in the declared order, straight to the constructor
 * reached through one of these aliases, with no checks or defaults.
 */
private typealias NewFendaRelProfile = FendaRelProfile
private typealias NewUiAdHomeSection = UiAdHomeSection
private typealias NewUiDataHomeSection = UiDataHomeSection
private typealias NewFendaRelData = FendaRelData

fun FendaRelProfile(
    remainingDistance: String?,
    portraitProfileImage: String?,
    landscapeProfileImage: String?,
    progress: Float
): FendaRelProfile = NewFendaRelProfile(remainingDistance, portraitProfileImage, landscapeProfileImage, progress)

fun UiAdHomeSection(mainAction: String?, imageUrl: String?, xiti: String?): UiAdHomeSection =
    NewUiAdHomeSection(mainAction, imageUrl, xiti)

fun UiDataHomeSection(isLive: Boolean, title: String?, tiles: List<Tile>): UiDataHomeSection =
    NewUiDataHomeSection(isLive, title, tiles)

/**
 * All twenty-six arguments are forwarded by position, and several neighbours share a type
 * (Booleans, nullable Strings), so reordering parameters here or in FendaRelData would still
 * compile yet swap values.
 */
fun FendaRelData(
    id: String,
    isActive: Boolean,
    isCurrent: Boolean,
    isRunning: Boolean,
    headerImage: String,
    isRestStage: Boolean,
    title: String?,
    subtitle1: String?,
    subtitle1Icon: Int,
    subtitle2: String?,
    subtitle3: String?,
    departureCity: String?,
    arrivalCity: String?,
    startTime: String?,
    weather: WeatherData?,
    wind: WindData?,
    xiti: String?,
    profile: FendaRelProfile?,
    winner: StageWinner?,
    stories: List<Tile>,
    sections: List<UiHomeSection>,
    caravanArrivalDelay: String?,
    headOfRaceArrivalDelay: String?,
    isAlarmActive: Boolean,
    canShowCaravanBlock: Boolean,
    canShowSpectatorModeButton: Boolean
): FendaRelData = NewFendaRelData(
    id, isActive, isCurrent, isRunning, headerImage, isRestStage, title, subtitle1, subtitle1Icon,
    subtitle2, subtitle3, departureCity, arrivalCity, startTime, weather, wind, xiti, profile, winner,
    stories, sections, caravanArrivalDelay, headOfRaceArrivalDelay, isAlarmActive, canShowCaravanBlock,
    canShowSpectatorModeButton
)
