/*
 * Turns each incoming list of stage presentation items into the home screen's FendaRelData models
 * and passes the finished list on to the wrapped collector. Each item's type picks its title,
 * subtitles and icon. Strings are resolved through the view model's context. Profile, weather,
 * wind and winner blocks are built only when their source object is present. If pageSpec sets a
 * non-zero display frequency, ad sections are mixed in among the item's content sections. Each
 * list received leads to exactly one emit of the same length, so an empty input gives an empty
 * output.
 */
package app.stages

import android.content.Context
import app.home.FendaRelData
import app.home.FendaRelProfile
import app.home.StageWinner
import app.home.UiAdHomeSection
import app.home.UiDataHomeSection
import app.home.UiHomeSection
import app.home.WeatherData
import app.home.WindData
import app.home.formatArrivalCountdown
import app.home.toUiTile
import app.race.BannersConfiguration
import app.fendarel.FendaRelPresentationData
import app.home.StageType
import com.unipublic.vuelta.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each presentation item, in order, to one FendaRelData and forwards the whole list to
 * upstream in a single emit.
 */
class StageDescriptionMapper(
    private val upstream: FlowCollector<List<FendaRelData>>,
    private val viewModel: HomeViewModel,
    private val pageSpec: BannersConfiguration?
) : FlowCollector<List<FendaRelPresentationData>> {

    override suspend fun emit(value: List<FendaRelPresentationData>) {

        // Every string and format lookup below uses this single context taken from the view model.
        val context: Context = viewModel.context

        val content = value.map { source ->
            val isRestStage = source.type == StageType.REST
            // Racing stages get a numbered title and rest days a fixed one; both leave the second
            // slot null. STANDARD_VEHICLE keeps no title and uses the source title instead. Any
            // other type leaves both null.
            val (title, dateOrSubtitle) = when (source.type) {
                StageType.PLAIN, StageType.PLAIN_ITT, StageType.PLAIN_TTT,
                StageType.MOUNTAIN, StageType.MOUNTAIN_SLOPES -> {
                    Pair(
                        context.getString(R.string.home_title_format, source.number), null
                    )
                }
                StageType.REST -> {
                    Pair(context.getString(R.string.home_title_rest_format), null)
                }
                StageType.STANDARD_VEHICLE -> {
                    Pair(null, source.title)
                }
                else -> Pair(null, null)
            }
            val finalDateOrSubtitle = title?.let {
                // The resolved title string is used as a SimpleDateFormat pattern on the stage
                // date, which falls back to epoch 0 when the date is null. Types without a title
                // use dateOrSubtitle directly.
                SimpleDateFormat(it, Locale.getDefault()).format(source.date?.time ?: 0)
            } ?: dateOrSubtitle

            val subtitle1 = when (source.type) {
                StageType.PLAIN, StageType.PLAIN_ITT, StageType.PLAIN_TTT,
                StageType.MOUNTAIN, StageType.MOUNTAIN_SLOPES, StageType.STANDARD_VEHICLE -> {
                    source.subtitle
                }
                else -> null
            }

            // Types without a listed icon get 0 instead of a drawable id.
            val subtitle1Icon = when (source.type) {
                StageType.PLAIN -> R.drawable.ic_home_stage_subtitle_type_pln
                StageType.PLAIN_ITT -> R.drawable.ic_home_stage_subtitle_type_val
                StageType.PLAIN_TTT -> R.drawable.ic_home_stage_subtitle_type_hmg
                StageType.MOUNTAIN, StageType.MOUNTAIN_SLOPES -> R.drawable.ic_home_stage_subtitle_type_pas
                else -> 0
            }

            // The start time appears only when a profile exists, its current value is 0 and the
            // stage is one of the racing types. Every other case, including a missing profile,
            // gives null.
            val subtitle2 = source.profile?.run {
                if (current == 0) {
                    when (source.type) {
                        StageType.PLAIN, StageType.PLAIN_ITT, StageType.PLAIN_TTT, StageType.MOUNTAIN, StageType.MOUNTAIN_SLOPES -> {
                            source.startTime
                        }
                        else -> null
                    }
                } else {
                    null
                }
            }

            val subtitle3 = source.profile?.run {
                // The display length is divided by 1000 before formatting, so a lengthForDisplay
                // of 182500 is passed as 182.5.
                context.getString(R.string.home_subtitle_distance_format, lengthForDisplay / 1000f)
            }

            val departureCity = source.departureCity
            val arrivalCity = source.arrivalCity
            val startTime = source.startTime
            // The temperature is formatted from value. The imageId is matched against fixed codes,
            // and any code not listed falls back to ic_two_clouds.
            val weather = source.weather?.run {
                WeatherData(
                    context.getString(R.string.temperature_format, this.value),
                    when (imageId) {
                        "p1j", "p1n" -> R.drawable.ic_sun
                        "p2j", "p2n" -> R.drawable.ic_sun_cloud
                        "p4j", "p4n", "p5j", "p5n" -> R.drawable.ic_sun_fog
                        "p6", "p7", "p8" -> R.drawable.ic_fog
                        "p9", "p13" -> R.drawable.ic_rain_1
                        "p10j", "p10n", "p12j", "p12n" -> R.drawable.ic_sun_rain
                        "p11", "p14", "p15" -> R.drawable.ic_rain_2
                        "p16" -> R.drawable.ic_rain_storm
                        "p17j", "p17n", "p19j", "p19n", "p21j", "p21n", "p30j", "p30n" -> R.drawable.ic_sun_snow
                        "p18" -> R.drawable.ic_snow_1
                        "p20" -> R.drawable.ic_rain_snow
                        "p22" -> R.drawable.ic_snow_2
                        "p23" -> R.drawable.ic_snow_3
                        "p24j", "p24n" -> R.drawable.ic_sun_storm_rain
                        "p25" -> R.drawable.ic_rain_storm_hail
                        "p26j", "p26n", "p28j", "p28n" -> R.drawable.ic_sun_storm
                        "p27", "p29" -> R.drawable.ic_storm
                        else -> R.drawable.ic_two_clouds
                    }
                )
            }
            val wind = source.wind?.run {
                WindData(
                    context.getString(R.string.wind_format, this.value)
                )
            }
            val xiti = source.xiti
            // The remaining distance is (length - current) / 1000, clamped at 0. For example,
            // length 180000 and current 30000 give 150.0, and current 190000 gives 0.0 instead of
            // a negative value.
            val profile = source.profile?.run {
                FendaRelProfile(
                    remainingDistance = context.getString(R.string.distance_format, ((length - current) / 1000f).let { if (it < 0) 0.0f else it }),
                    portraitProfileImage = portraitProfileImage,
                    landscapeProfileImage = landscapeProfileImage,
                    progress = with(length) {
                        // Progress is current / length as a float, so 45000 of 180000 gives 0.25.
                        // A zero length yields 0 to avoid dividing by zero. The result is not
                        // capped at 1.
                        val temp = if (this != 0) {
                            current * 1f / this
                        } else {
                            0f
                        }
                        temp
                    }
                )
            }
            val winner = source.winner?.run {
                // The bib is converted to a string and stays null when absent. The last argument
                // is the winner's own xiti, not the stage's.
                StageWinner(
                    bib?.toString(),
                    name,
                    flagImage,
                    image,
                    teamName,
                    score,
                    action,
                    this.xiti
                )
            }
            val stories = source.stories.map { it.toUiTile(context) }
            val sections = mutableListOf<UiHomeSection>()
            // Sections keep their source order. An ad may be placed just before a section,
            // depending on its index.
            source.sections.forEachIndexed { index, it ->

                // Insert an ad banner before every n-th section
                pageSpec?.homeDisplayFrequency?.takeIf { it != 0 }?.let {
                    // An ad goes before each section whose index is a multiple of the frequency,
                    // including index 0. With a frequency of 3 and five sections, the order is ad,
                    // s0, s1, s2, ad, s3, s4.
                    if (index % it == 0)
                        sections.add(UiAdHomeSection(
                            mainAction = pageSpec?.redirectionUrl,
                            imageUrl = pageSpec?.imageUrl,
                            xiti = pageSpec?.bannerAnalyticsTag
                        )
                        )
                }

                sections.add(
                    UiDataHomeSection(
                        isLive = it.isVisible,
                        title = it.title,
                        tiles = it.items.map { it.toUiTile(context) }
                    )
                )
            }
            // Both countdowns are formatted by the same helper, one from the caravan data and one
            // from the head-of-race data.
            val caravanArrivalDelay = source.caravanData.formatArrivalCountdown(context)
            val headOfRaceArrivalDelay = source.headRaceData.formatArrivalCountdown(context)
            // Spectator-mode visibility flags are renamed here: the block flag becomes
            // canShowCaravanBlock and the button flag becomes canShowSpectatorModeButton.
            FendaRelData(
                id = source.id,
                isActive = source.isActive,
                isCurrent = source.isCurrent,
                isRunning = source.isRunning,
                headerImage = source.headerImage,
                isRestStage = isRestStage,
                title = finalDateOrSubtitle,
                subtitle1 = subtitle1,
                subtitle1Icon = subtitle1Icon,
                subtitle2 = subtitle2,
                subtitle3 = subtitle3,
                departureCity = departureCity,
                arrivalCity = arrivalCity,
                startTime = startTime,
                weather = weather,
                wind = wind,
                xiti = xiti,
                profile = profile,
                winner = winner,
                stories = stories,
                sections = sections.toList(),
                caravanArrivalDelay = caravanArrivalDelay,
                headOfRaceArrivalDelay = headOfRaceArrivalDelay,
                isAlarmActive = source.isAlarmActive,
                canShowCaravanBlock = source.isSpectatorModeBlockVisible,
                canShowSpectatorModeButton = source.isSpectatorModeButtonVisible
            )

        }
        // The whole mapped list is sent in a single emit, only after every item has been
        // converted.
        upstream.emit(
            content
        )
    }

}
