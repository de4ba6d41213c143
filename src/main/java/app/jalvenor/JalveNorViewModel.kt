/*
 * Holds the road-book screen state. The view model owns the observable header object and two state
 * flows, and passes itself, with the stage, to the action objects that do the loading.
 */
package app.jalvenor

import android.content.Context
import androidx.lifecycle.ViewModel
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.JalveNorUseCase
import app.jalvenor.model.JalveNorContent
import app.race.JalveNor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * State of the road book screen. jalveNorItem holds the header texts and visibility modes that the
 * screen binding and every checkpoint row observe; jalveNorStateFlow holds the rows.
 */
class JalveNorViewModel(
    val context: Context,
    val globalInformationUseCase: GlobalInformationUseCase,
    val jalveNorUseCase: JalveNorUseCase,
) : ViewModel() {
    val jalveNorItem = JalveNorItemData()

    /** The last road book mapped by JalveNorFlowMapper and applied by ApplyRoadBooksAction. */
    val jalveNorContent = MutableStateFlow(JalveNorContent(emptyList(), false, emptyList()))

    /** Starts empty, so the list shows no rows until the first road book is read. */
    val jalveNorStateFlow = MutableStateFlow(JalveNorState(emptyList()))

    /** Fetches the road book again whenever the stage's type label changes; suspends meanwhile. */
    suspend fun refreshJalveNor(stage: Int) {
        RefreshRoadBooksAction(this, stage)()
    }

    /** Writes the header of one road book into jalveNorItem and returns its rows. */
    suspend fun toJalveNorState(jalveNor: JalveNor, stage: Int): JalveNorState {
        ApplyRoadBooksAction(JalveNorFlowMapper(flowOf(jalveNor), this, stage), this)()
        // The rows are read from jalveNorContent after the action has returned, not taken from
        // jalveNor directly, so they are whatever that flow holds at this moment.
        return JalveNorState(jalveNorContent.value.items)
    }

    fun updateJalveNorState(jalveNorState: JalveNorState) {
        // The whole row list is replaced; MutableStateFlow drops a value equal to the current one,
        // and JalveNorState is a data class, so resending the same rows wakes no collector.
        jalveNorStateFlow.value = jalveNorState
    }
}
