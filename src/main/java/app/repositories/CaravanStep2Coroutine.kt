package app.repositories

import app.model3.FendaRelDescriptionEntity

/**
 * Binds the arguments of refreshCaravanData so the call can be passed around as a block.
 */
internal class CaravanStep2Coroutine(
    private val repository: HomeDataRepositoryImpl,
    private val string: String,
    private val stage: FendaRelDescriptionEntity
) {
    suspend operator fun invoke() = repository.refreshCaravanData(string, stage)
}
