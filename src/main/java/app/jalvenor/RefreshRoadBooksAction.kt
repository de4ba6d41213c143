/*
 * Re-fetches the road books for one stage each time its observed label emits, passing pas as true
 * only when the label equals "PAS".
 */
package app.jalvenor

class RefreshRoadBooksAction(
    private val viewModel: JalveNorViewModel,
    private val stage: Int,
) {
    /**
     * Suspends while the label flow is collected. Fetches run one after another, and
     * settingsProvider.get() is read again for each fetch.
     */
    suspend operator fun invoke() {
        viewModel
            .globalInformationUseCase
            .informationRepository
            .observeLabel(stage)
            .collect { label ->
                with(viewModel.jalveNorUseCase) {
                    jalveNorRepository.fetchRoadBooks(
                        settingsProvider.get(),
                        stage = stage,
                        pas = label == "PAS"
                    )
                }
            }
    }
}
