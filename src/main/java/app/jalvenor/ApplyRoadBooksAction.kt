/*
 * Collects road-book content and, for each emission that has items, copies up to four header
 * strings and one shared visibility mode into the view model's bindable item, calling
 * notifyPropertyChanged after each assignment so bound views refresh. The visibility mode depends
 * only on the header count and the time-trial flag. Every emission, with or without items, is then
 * passed to viewModel.jalveNorContent, after the item has been updated.
 */
package app.jalvenor

import app.jalvenor.model.JalveNorContent
import com.dralavo.tdf.presentation.common.bindingadapters.VisibilityMode
import com.unipublic.vuelta.BR
import kotlinx.coroutines.flow.Flow

class ApplyRoadBooksAction(
    private val roadBooksFlow: Flow<JalveNorContent>,
    private val viewModel: JalveNorViewModel,
) {

    /**
     * Suspends for as long as roadBooksFlow is collected, so it returns only if that flow
     * completes or fails.
     */
    suspend operator fun invoke() {
        roadBooksFlow.collect {
            // With no items, the lines and visibility keep their previous values, but the content
            // is still emitted below.
            if (it.items.isNotEmpty()) {
                for (i in 0..3) {
                    // A missing header becomes an empty string, so two headers blank the third and
                    // fourth lines instead of leaving old text. Headers past index 3 are ignored.
                    val labelText = it.headers.getOrElse(i) { "" }
                    when (i) {
                        0 -> {
                            viewModel.jalveNorItem.firstLine = labelText
                            viewModel.jalveNorItem.notifyPropertyChanged(BR.firstLine)
                        }
                        1 -> {
                            viewModel.jalveNorItem.secondLine = labelText
                            viewModel.jalveNorItem.notifyPropertyChanged(BR.secondLine)
                        }
                        2 -> {
                            viewModel.jalveNorItem.thirdLine = labelText
                            viewModel.jalveNorItem.notifyPropertyChanged(BR.thirdLine)
                        }
                        3 -> {
                            viewModel.jalveNorItem.fourthLine = labelText
                            viewModel.jalveNorItem.notifyPropertyChanged(BR.fourthLine)
                        }
                    }
                }
                // Examples: three headers that are not a time trial give
                // VISIBLE_NORMAL_3_ELEMENTS. Four headers give VISIBLE_NORMAL_4_ELEMENTS whatever
                // the time-trial flag. Zero, one, or five or more headers fall to DEFAULT.
                val visibilityMode = when {
                    it.headers.size == 2 && it.isTimeTrial -> VisibilityMode.VISIBLE_TIME_TRIAL_2_ELEMENTS
                    it.headers.size == 2 && !it.isTimeTrial -> VisibilityMode.VISIBLE_NORMAL_2_ELEMENTS
                    it.headers.size == 3 && it.isTimeTrial -> VisibilityMode.VISIBLE_TIME_TRIAL_3_ELEMENTS
                    it.headers.size == 3 && !it.isTimeTrial -> VisibilityMode.VISIBLE_NORMAL_3_ELEMENTS
                    it.headers.size == 4 -> VisibilityMode.VISIBLE_NORMAL_4_ELEMENTS
                    else -> VisibilityMode.DEFAULT
                }
                // All five visibility properties take the same mode, and each one gets its own
                // notification.
                viewModel.jalveNorItem.visibilityOne = visibilityMode
                viewModel.jalveNorItem.notifyPropertyChanged(BR.visibilityOne)
                viewModel.jalveNorItem.visibilityTwo = visibilityMode
                viewModel.jalveNorItem.notifyPropertyChanged(BR.visibilityTwo)
                viewModel.jalveNorItem.visibilityThree = visibilityMode
                viewModel.jalveNorItem.notifyPropertyChanged(BR.visibilityThree)
                viewModel.jalveNorItem.visibilityFour = visibilityMode
                viewModel.jalveNorItem.notifyPropertyChanged(BR.visibilityFour)
                viewModel.jalveNorItem.visibilityFooter = visibilityMode
                viewModel.jalveNorItem.notifyPropertyChanged(BR.visibilityFooter)
            }
            viewModel.jalveNorContent.emit(it)
        }
    }
}
