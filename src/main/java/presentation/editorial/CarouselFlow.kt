/*
 * Turns each upstream carousel model into a screen-ready carousel. Every upstream item is cast to
 * the content CarouselData, and its slides are mapped one by one, by kind, into article, photo,
 * video or ranking slides. The resulting list is then emitted downstream. Styling comes from app
 * resources read through the context, and ranking slides pick their jersey image, dark flag and
 * background from the ranking type code. Nothing is mapped until collect is called, and each
 * upstream item that maps without error yields one emission.
 */
package presentation.editorial

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.text.HtmlCompat
import app.content.model.ArticleSlide
import app.content.model.ImageSlide
import app.content.model.RankingSlide
import app.content.model.VideoSlide
import app.ui.drawables.CircleDrawable
import com.unipublic.vuelta.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ui.carousel.CarouselNewsSlide
import ui.carousel.CarouselPhotoSlide
import ui.carousel.CarouselRankingSlide
import ui.carousel.CarouselRankingSlideEntry
import ui.carousel.CarouselVideoSlide

class CarouselFlow(
    val upstream: Flow<Any>,
    val context: Context
) : Flow<ui.carousel.CarouselData> {
    override suspend fun collect(collector: FlowCollector<ui.carousel.CarouselData>) {
        upstream.collect { it ->
            val input = it as app.content.model.CarouselData
            val slides = input.slides
            // The formatter is rebuilt for each upstream emission from a pattern in string
            // resources and the default locale, and is used only while mapping that emission.
            val dateFormatter =
                SimpleDateFormat(context.getString(R.string.carousel_date_format), Locale.getDefault())

            // mapNotNull keeps slide order and drops only null branches, so slides [article,
            // unknown, video] come out as two slides.
            val carouselSlides = slides.mapNotNull {
                when (it) {
                    is ArticleSlide -> {
                        val title = it.title
                        val subtitle = it.subtitle
                        // A missing date or time gives a null date string rather than a formatted
                        // placeholder.
                        val date = it.date?.time?.let(dateFormatter::format)
                        val imageUrl = it.imageUrl
                        val author = it.author
                        // Flag 0 is the legacy HTML mode, so the article body reaches the slide as
                        // styled Spanned text, not raw markup.
                        val content = HtmlCompat.fromHtml(it.content, 0)
                        val style = createDefaultCarouselStyle(context)
                        val credit = it.credit
                        CarouselNewsSlide(
                            title,
                            subtitle,
                            style,
                            date,
                            imageUrl,
                            author,
                            content,
                            credit
                        )
                    }

                    is ImageSlide -> {
                        val title = it.title
                        val subtitle = it.subtitle
                        val caption = it.caption
                        val imageUrl = it.imageUrl
                        val style = createDefaultCarouselStyle(context)
                        CarouselPhotoSlide(title, subtitle, style, caption, imageUrl)
                    }

                    is VideoSlide -> {
                        val title = it.title
                        val subtitle = it.subtitle
                        val caption = it.caption
                        val videoUrl = it.videoUrl
                        // Video slides build their style from resource colors and always show a
                        // toolbar, while article and photo slides use the default style.
                        val backgroundColor =
                            ColorDrawable(getColor(context, R.color.carousel_video_background_color))
                        val hasToolbar = true
                        val toolbarColor = getColor(context, R.color.carousel_video_toolbar_color)
                        val isToolbarDark =
                            context.resources.getBoolean(R.bool.carousel_video_toolbar_is_dark)
                        val progressBarColor =
                            getColor(context, R.color.carousel_video_progressbar_color)
                        val style = createCarouselStyle(
                            context, backgroundColor,
                            hasToolbar,
                            toolbarColor,
                            isToolbarDark,
                            progressBarColor
                        )
                        CarouselVideoSlide(title, subtitle, style, caption, videoUrl)
                    }

                    is RankingSlide -> {
                        val title = it.title
                        val subtitle = it.subtitle
                        val header = it.header
                        // Ranking type codes mostly come in pairs that share one sponsor jersey:
                        // "pmj" and "ijg" both give jersey_sponsor_pmj. An unknown code gives
                        // resource id 0.
                        val jerseyImageRes = when (it.rankingType) {
                            "ipg","pmp" -> R.drawable.jersey_sponsor_pmp
                            "ijg","pmj" -> R.drawable.jersey_sponsor_pmj
                            "itg","pmt" -> R.drawable.jersey_sponsor_pmt
                            "ice","icg" -> R.drawable.jersey_sponsor_icg
                            "ite"       -> R.drawable.jersey_sponsor_ite
                            "img","pmm" -> R.drawable.jersey_sponsor_pmm
                            "etg"       -> R.drawable.jersey_sponsor_etg
                            else        -> 0
                        }
                        val entries = it.entries
                        // first() throws NoSuchElementException on an empty list, so a ranking
                        // slide needs at least one entry.
                        val winner = entries.first().toLocalModel()
                        // Second and third places are null when the list is shorter, and entries
                        // beyond the third are not shown.
                        val secondPlace =
                            entries.getOrNull(1)?.let { CarouselRankingSlideEntry(it.name, it.imageUrl, it.score) }
                        val thirdPlace =
                            entries.getOrNull(2)?.let { CarouselRankingSlideEntry(it.name, it.imageUrl, it.score) }
                        // With one entry, waiting is true and both lower places are null. With two
                        // or more entries it is false, even when third place is missing.
                        val waiting = entries.size < 2
                        // For each pair, the dark flag comes from a boolean resource named after
                        // the first code, so "pmp" reads the ipg flag. An unknown type falls back
                        // to the theme's isDarkTheme attribute.
                        val isDarkTheme = when (it.rankingType) {
                            "ipg","pmp" -> context.resources.getBoolean(R.bool.carousel_ranking_ipg_is_dark)
                            "ijg","pmj" -> context.resources.getBoolean(R.bool.carousel_ranking_ijg_is_dark)
                            "itg","pmt" -> context.resources.getBoolean(R.bool.carousel_ranking_itg_is_dark)
                            "ice","icg" -> context.resources.getBoolean(R.bool.carousel_ranking_icg_is_dark)
                            "ite"       -> context.resources.getBoolean(R.bool.carousel_ranking_ite_is_dark)
                            "img","pmm" -> context.resources.getBoolean(R.bool.carousel_ranking_img_is_dark)
                            "etg"       -> context.resources.getBoolean(R.bool.carousel_ranking_etg_is_dark)
                            else -> getBooleanFromTheme(
                                context,
                                R.attr.isDarkTheme
                            )
                        }
                        // Backgrounds are tinted jersey drawables, except for img and pmm, which
                        // draw a circle from the back and dots colors. An unknown type gets no
                        // background.
                        val background = when (it.rankingType) {
                            "ipg","pmp" -> getTintedDrawableDefault(
                                context,
                                R.drawable.jersey_pmp
                            )
                            "ijg","pmj" -> getTintedDrawableDefault(
                                context,
                                R.drawable.jersey_pmj
                            )
                            "itg","pmt" -> getTintedDrawableDefault(
                                context,
                                R.drawable.jersey_pmt
                            )
                            "ice","icg" -> getTintedDrawableDefault(
                                context,
                                R.drawable.jersey_icg
                            )
                            "img", "pmm" -> CircleDrawable(
                                getColor(context, R.color.jersey_pmm_back_color),
                                getColor(context, R.color.jersey_pmm_dots_color)
                            )
                            "ite" -> getTintedDrawableDefault(context, R.drawable.jersey_ite)
                            "etg" -> getTintedDrawableDefault(context, R.drawable.jersey_etg)
                            else -> null
                        }
                        // The same isDarkTheme value goes into two argument positions, so both
                        // follow the ranking type's choice.
                        val style = createCarouselStyleWithDefaults(
                            context,
                            background,
                            isDarkTheme,
                            0,
                            isDarkTheme
                        )
                        // The raw rankingType string is passed along with the jersey resource
                        // resolved from it.
                        CarouselRankingSlide(title, subtitle, style, it.rankingType, header, jerseyImageRes, winner, secondPlace, thirdPlace, waiting)
                    }

                    // A slide kind the screen does not know is left out.
                    else -> null
                }
            }
            // An upstream carousel whose slides are all unknown kinds still emits, carrying an
            // empty slide list.
            collector.emit(
                ui.carousel.CarouselData(
                    carouselSlides
                )
            )
        }
    }
}
