/*
 * Maps each upstream item, cast to the content model's NewsData, into the carousel NewsData and
 * renders its HTML content to Spanned text. A null content stays null, and a null or other item
 * makes the cast throw.
 */
package presentation.editorial

import androidx.core.text.HtmlCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewsFlow(
    val upstream: Flow<Any?>,
) : Flow<ui.carousel.NewsData> {
    override suspend fun collect(collector: FlowCollector<ui.carousel.NewsData>)
    {
        upstream.collect {
            val newsdata = ui.carousel.NewsData(
                (it as app.content.model.NewsData).title,
                it.subtitle,
                it.imageUrl,
                it.content?.let { HtmlCompat.fromHtml(it, 0) }
            )
            collector.emit(newsdata)
        }
    }

}
