/*
 * Invoking it loads playlists of the given type and language through the view model's use case.
 */
package presentation.editorial

class CarouselLoadContinuation(private val viewModel: StageCarouselViewModel, private val type: String, private val language: String)
{
    suspend operator fun invoke()
    {
        viewModel.fetchStageCarouselWithTypeUseCase.loadPlaylists(type, language)
    }
}
