/*
 * The declarations chain by type. globalInformation gives the Int season that getPlaylists takes.
 * The stages from invoke and the playlists from getPlaylists are what stagesVideoPlaylists takes,
 * and its result is what toPlaylistItems maps into pager items. Most functions forward a single
 * call; only the mapping and the suspend bridge do more.
 */
package com.dralavo.tdf.presentation.editorialcontent

import app.content.model.VideoPlaylist
import app.domain.usecases.EditorialPlaylistUseCase
import app.domain.usecases.HomeFlowUseCase
import app.model.CompetitionStage
import app.repository.CompetitionApi
import com.unipublic.vuelta.R
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import presentation.editorial.StageVideoPlaylistsViewModel
import ui.carousel.StageVideo

// The names VideosFragment calls on the videos use cases and view model.

/** The stages of the season, as the home flow use case observes them. */
@Suppress("UNCHECKED_CAST")
operator fun HomeFlowUseCase.invoke(): Flow<List<CompetitionStage>> =
    execute() as Flow<List<CompetitionStage>>

/** The season whose playlists are read. */
fun EditorialPlaylistUseCase.globalInformation(): Int = globalInformationUseCase.getCount()

/** The stored playlists of every stage of the season. */
fun CompetitionApi.getPlaylists(season: Int): Flow<List<VideoPlaylist>> = getStagesVideos(season)

/** The pager's items: the stage number as the tab title, each video with the tile placeholder. */
fun StageVideoPlaylistsViewModel.toPlaylistItems(playlists: List<VideoPlaylist>): List<ui.carousel.VideoPlaylist> =
    playlists.map { playlist ->
        ui.carousel.VideoPlaylist(
            playlist.stage.toString(),
            playlist.videos.map { video ->
                StageVideo(video.action, video.thumbnailImage, R.drawable.home_section_item_placeholder)
            },
            playlist.isCurrentStage,
        )
    }

/** One playlist per stage of the season, flagged for the current stage. */
@Suppress("UNCHECKED_CAST")
suspend fun EditorialPlaylistUseCase.stagesVideoPlaylists(
    stages: List<CompetitionStage>,
    playlists: List<VideoPlaylist>,
): List<VideoPlaylist> = suspendCoroutineUninterceptedOrReturn<Any?> {
    // The continuation goes straight to the use case. If the use case suspends, the caller resumes
    // later with its list; otherwise the result returns at once. In either case the value is cast
    // to List<VideoPlaylist>.
    app.domain.usecases.StagesVideoPlaylistsUseCase(null).invoke(stages, playlists, it)
} as List<VideoPlaylist>
