/*
 * Invoking it fetches news item newsId through the view model's repository.
 */
package presentation.editorial

class NewsLoadContinuation(private val viewModel: NewsViewModel, private val newsId: Int)
{
    suspend operator fun invoke()
    {
        viewModel.fetchNewsWithIdUseCase.newsRepository.fetchNews(newsId)
    }
}
