/*
 * Each upstream JalveNor yields exactly one JalveNorContent, and upstream is collected only while
 * this flow is collected. For each stage the mapper assembles the summary strings: caravan, last
 * and first rider or speeds, and average speed. It then builds one JalveNorHeader per checkpoint,
 * with its labels, distances and icons. The view-model writes happen before the content is
 * emitted, so a collector sees the new title and dates first.
 */
package app.jalvenor

import app.race.CheckpointType.PointType as CheckpointType
import app.race.JalveNor
import app.jalvenor.model.JalveNorContent
import app.jalvenor.JalveNorHeader
import com.unipublic.vuelta.BR
import com.unipublic.vuelta.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that turns each upstream JalveNor into one JalveNorContent. As a side effect, it also
 * rewrites the title and dates on viewModel.jalveNorItem for every emission.
 */
class JalveNorFlowMapper(
    private val upstream: Flow<JalveNor>,
    private val viewModel: JalveNorViewModel,
    private val stage: Int,
) : Flow<JalveNorContent> {

    override suspend fun collect(collector: FlowCollector<JalveNorContent>) {
        upstream.collect {
            val stageJalveNor = it.stageJalveNor

            // The title is formatted from the stage number given to the constructor and the stage
            // length, and the dates are the start and end names joined by " - ".
            viewModel.jalveNorItem.title = viewModel.context.getString(R.string.schedule_title, stage, stageJalveNor.length)
            viewModel.jalveNorItem.notifyPropertyChanged(BR.title)
            viewModel.jalveNorItem.dates =
                "${stageJalveNor.startName} - ${stageJalveNor.endName}"
            viewModel.jalveNorItem.notifyPropertyChanged(BR.dates)

            // listOfNotNull drops the absent parts, leaving the order caravan, last, first,
            // average. A time trial always yields the two rider strings with no speeds, so it has
            // two or three entries. Any other stage has zero to four entries.
            val headerTextList: MutableList<String> = listOfNotNull(
                if (stageJalveNor.hasCaravan) viewModel.context.getString(R.string.schedule_caravan) else null,
                when {
                    stageJalveNor.isTimeTrial ->
                        viewModel.context.getString(R.string.schedule_last_rider)
                    stageJalveNor.lastSpeed.isNullOrEmpty() -> null
                    else ->
                        viewModel.context.getString(R.string.schedule_speed, stageJalveNor.lastSpeed)
                },
                when {
                    stageJalveNor.isTimeTrial ->
                        viewModel.context.getString(R.string.schedule_first_rider)
                    stageJalveNor.firstSpeed.isNullOrEmpty() -> null
                    else ->
                        viewModel.context.getString(R.string.schedule_speed, stageJalveNor.firstSpeed)
                },
                when {
                    stageJalveNor.speed.isNullOrEmpty() || stageJalveNor.isTimeTrial -> null
                    else ->
                        viewModel.context.getString(R.string.schedule_speed, stageJalveNor.speed)
                }
            ).toMutableList()

            // Wraps the whole list in one pair of parentheses: ["A", "B"] becomes ["(A", "B)"]. A
            // single entry becomes "(A)" because the first and last index coincide.
            if (!stageJalveNor.isTimeTrial && headerTextList.isNotEmpty()) {
                headerTextList[0] = "(${headerTextList.first()}"
                headerTextList[headerTextList.lastIndex] = "${headerTextList.last()})"
            }

            val isTimeTrial = stageJalveNor.isTimeTrial

            val headerList = it.checkpointsJalveNor.map { check ->
                val checkValues = listOfNotNull(
                    check.labelOne,
                    check.labelTwo,
                    check.labelThree,
                    check.labelFour
                )

                // Works on a copy so check.types is left alone. When ARRIVAL is present, remove
                // drops only the first SPRINT, so the finish icon stands in for a sprint at the
                // arrival.
                val checkTypes = check.types.toMutableList()
                if (check.types.contains(CheckpointType.ARRIVAL)) checkTypes.remove(CheckpointType.SPRINT)

                // One icon per remaining type, in type order. Any type without a branch gets the
                // start icon.
                val checkIcons = checkTypes.map { type ->
                    when (type) {
                        CheckpointType.ARRIVAL -> R.drawable.road_book_finish
                        CheckpointType.TYPE_1 -> R.drawable.road_book_type_1
                        CheckpointType.TYPE_2 -> R.drawable.road_book_type_2
                        CheckpointType.TYPE_3 -> R.drawable.road_book_type_3
                        CheckpointType.TYPE_4 -> R.drawable.road_book_type_4
                        CheckpointType.HC -> R.drawable.road_book_hc
                        CheckpointType.SPRINT -> R.drawable.road_book_sprint
                        CheckpointType.CHRONO -> R.drawable.road_book_chrono
                        CheckpointType.BONUS -> R.drawable.road_book_bonus
                        else -> R.drawable.road_book_start
                    }
                }

                // The label falls back from displayName to shortName to fullName, then to an empty
                // string. The distance reads "remaining - covered", each rounded half-even to one
                // decimal. For example, length 150 and kilometers 42.5 give "107.5 - 42.5". A
                // Double passed to BigDecimal keeps its exact binary value, so rounding is decided
                // on that value.
                JalveNorHeader(
                    label = check.displayName ?: check.shortName ?: check.fullName ?: "",
                    distance =
                    BigDecimal(stageJalveNor.length - check.kilometers)
                        .setScale(1, RoundingMode.HALF_EVEN)
                        .toString() + " - " +
                        BigDecimal(check.kilometers)
                            .setScale(1, RoundingMode.HALF_EVEN)
                            .toString(),
                    checkValues,
                    checkIcons
                )
            }

            collector.emit(
                JalveNorContent(headerTextList, isTimeTrial, headerList)
            )
        }
    }
}
