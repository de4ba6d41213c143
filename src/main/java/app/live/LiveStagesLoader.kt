/*
 * Fills the live screen's stage tabs: it reads a flow of competition stage lists, turns each list
 * into StageInfo tabs with a title and a race-centre URL, and writes the result to stagesState.
 */
package app.live

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.model.CompetitionStage
import app.stages.StageInfo
import com.unipublic.vuelta.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fills stagesState with the stages (rest days left out by the repository): the first list before
 * returning, later lists as they come. The stage flagged showTransport is the default tab.
 */
suspend fun LiveViewModel.loadStages() {
    @Suppress("UNCHECKED_CAST")
    val stages = stagesInfoUseCase.topRiders as Flow<List<CompetitionStage>>
    // first() suspends until the first list arrives and throws if the flow ends without one; later
    // lists are collected in viewModelScope, so that collection stops when the view model is
    // cleared.
    stagesState.value = toStageInfos(stages.first())
    viewModelScope.launch {
        stages.drop(1).collect { stagesState.value = toStageInfos(it) }
    }
}

private fun LiveViewModel.toStageInfos(stages: List<CompetitionStage>): List<StageInfo> {
    // Every stage URL is this base with a stage query parameter added, e.g. stage 5 ends in
    // "stage=5".
    val baseUrl = raceCenterBaseUrlUseCase.localeRepository.language
    return stages.map { stage ->
        StageInfo(
            id = stage.number,
            title = application.getString(R.string.live_title_format, stage.number),
            isDefault = stage.showTransport,
            stage = stage.number,
            url = Uri.parse(baseUrl).buildUpon().appendQueryParameter("stage", stage.number.toString()).build().toString()
        )
    }
}
