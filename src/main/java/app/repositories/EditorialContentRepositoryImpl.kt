/*
 * Keeps locally cached editorial content (tourism articles, news articles, stage video playlists
 * and stage carousels) in step with remote sources, and exposes it as flows of UI models. Each
 * kind of content has a get method and a fetch method. The get method maps rows from a local data
 * source into display models. The fetch method calls a remote data source, converts the response
 * to entities and saves them locally. The flows never touch the network and only emit after a
 * matching fetch has stored data, because null results are filtered out. Tourism and carousel rows
 * share a key built from the resource language, competition, season and stage, so get and fetch
 * must be called with the same arguments.
 */
package app.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.app.Application
import android.text.TextUtils
import com.dralavo.tdf.data.local.models.DbCarouselNewsSlide
import com.dralavo.tdf.data.local.models.DbCarouselPhotoSlide
import com.dralavo.tdf.data.local.models.DbCarouselRankingSlide
import com.dralavo.tdf.data.local.models.DbCarouselRankingSlideEntry
import com.dralavo.tdf.data.local.models.DbCarouselVideoSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselDefaultSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselNewsSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselOnTheRoadSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselPhotoSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselRankingSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselTourismSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselVideoSlide
import com.unipublic.vuelta.R
import remote.datasource.CarouselsRemoteDataSource
import remote.datasource.CheckpointDataSource
import remote.datasource.NewsRemoteDataSource
import remote.datasource.ProfileDataSource
import remote.datasource.JalveNorDataSource
import remote.datasource.VideosRemoteDataSource
import app.model3.CarouselEntity
import app.model3.NewsEntity
import app.model3.VideoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.content.model.ArticleSlide
import app.content.model.CarouselData
import app.content.model.ImageSlide
import app.content.model.NewsData
import app.content.model.RankingEntry
import app.content.model.RankingSlide
import app.content.model.VideoData
import app.content.model.VideoPlaylist
import app.content.model.VideoSlide
import app.repository.EditorialContentRepository
import app.result.Failure
import app.result.Outcome
import app.result.Success
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state of its own. The local data sources act as the shared cache between the
 * fetch methods and the flows returned by the get methods, and the Application is used only to
 * read the language string.
 */
internal class EditorialContentRepositoryImpl(
    private val application: Application,
    private val newsLocalDataSource: CheckpointDataSource,
    private val newsRemoteDataSource: NewsRemoteDataSource,
    private val carouselLocalDataSource: JalveNorDataSource,
    private val carouselRemoteDataSource: CarouselsRemoteDataSource,
    private val videosLocalDataSource: ProfileDataSource,
    private val videosRemoteDataSource: VideosRemoteDataSource
) : EditorialContentRepository {

    /**
     * Emits the tourism article for one stage, copied field by field into NewsData, each time the
     * local source emits a non-null entity.
     */
    override fun getTourismNews(
        competitionId: Int,
        seasonId: String,
        stageId: String
    ): Flow<NewsData> {
        // Must match the key written by fetchTourismNewsSuspend: with language "en", competition
        // 7, season "2" and stage "5", both build "en_7_2_5". Because the language comes from
        // resources, a locale change makes this read a different row.
        val id = "${application.getString(R.string.language)}_$competitionId" +
                "_${seasonId}_${stageId}"
        // Null emissions, meaning no stored article yet, are dropped, so a collector sees nothing
        // until a fetch has saved content.
        return newsLocalDataSource
            .article(id)
            .filterNotNull()
            .map { entity ->
                NewsData(
                    title = entity.title,
                    subtitle = entity.subtitle,
                    image = entity.image,
                    content = entity.content
                )
            }
    }

    /**
     * Groups the cached videos by stage into one playlist per stage. groupBy keeps the order in
     * which each stage first appears, and each video keeps its original order inside its group.
     * For example, videos with stages 1, 2, 1 yield a stage 1 playlist of two videos followed by a
     * stage 2 playlist of one. Only the action and the thumbnail reach VideoData.
     */
    override fun getStagesVideos(competitionId: Int): Flow<List<VideoPlaylist>> =
        videosLocalDataSource
            .competitionVideos(competitionId)
            .filterNotNull()
            .map { videos ->
                videos
                    .groupBy { it.stage }
                    .map { (stage, videos) ->
                        VideoPlaylist(
                            stage = stage,
                            videos = videos.map { video ->
                                VideoData(
                                    action = video.action,
                                    thumbnail = video.thumbnail
                                )
                            }
                        )
                    }
            }

    /**
     * Maps a cached carousel into CarouselData, turning each stored slide type into its display
     * slide while keeping the slide order.
     */
    override fun getCarouselData(
        competitionId: Int,
        seasonId: String,
        stageId: String
    ): Flow<CarouselData> {
        // Uses the same language_competition_season_stage key that fetchCarouselDataSuspend stores
        // under, for example "en_7_2_5".
        val id = "${application.getString(R.string.language)}_${competitionId}_" +
                "${seasonId}_${stageId}"
        // Emits nothing until a carousel row exists. A fetch that stores no slides leaves the
        // earlier carousel in place, so this flow keeps showing it.
        return carouselLocalDataSource
            .slides(id)
            .filterNotNull()
            .map { carousel ->
                CarouselData(
                    carousel.slides.map { slide ->
                        when (slide) {
                            is DbCarouselPhotoSlide ->
                                ImageSlide(
                                    id = slide.id,
                                    base = slide.base,
                                    url = slide.url,
                                    title = slide.title
                                )

                            is DbCarouselVideoSlide ->
                                VideoSlide(
                                    id = slide.id,
                                    base = slide.base,
                                    url = slide.url,
                                    title = slide.title
                                )

                            is DbCarouselNewsSlide ->
                                ArticleSlide(
                                    id = slide.id,
                                    base = slide.base,
                                    image = slide.image,
                                    title = slide.title,
                                    subtitle = slide.subtitle,
                                    content = slide.content,
                                    date = slide.timestamp
                                )

                            is DbCarouselRankingSlide ->
                                RankingSlide(
                                    id = slide.id,
                                    base = slide.base,
                                    image = slide.image,
                                    title = slide.title,
                                    subtitle = slide.subtitle,
                                    entries = slide.entries.map {
                                        // Ranking entries are copied in their stored order, with
                                        // no sorting.
                                        RankingEntry(
                                            number = it.number,
                                            name = it.name,
                                            time = it.time
                                        )
                                    }
                                )
                        }
                    }
                )
            }
    }

    /**
     * Reads a news article keyed only by the competition number as text, so 42 reads "42"; unlike
     * the tourism key, it has no language part. Rows come from fetchNewsWithIdSuspend, which keys
     * them by the id in the response, so this finds the row only when that id equals the requested
     * number.
     */
    override fun getNewsWithId(competitionId: Int): Flow<NewsData> =
        newsLocalDataSource
            .article(competitionId.toString())
            .filterNotNull()
            .map { entity ->
                NewsData(
                    title = entity.title,
                    subtitle = entity.subtitle,
                    image = entity.image,
                    content = entity.content
                )
            }

    /**
     * Bridges the continuation-passing form of the interface to the suspend implementation.
     * startCoroutineUninterceptedOrReturn runs the block in the caller's continuation and returns
     * either the finished Outcome or the suspension marker; in the second case it resumes the
     * continuation later.
     */
    override fun fetchStagesVideos(competitionId: Int, continuation: Continuation<Outcome<Unit>>): Any? = suspend { fetchStagesVideosSuspend(competitionId) }.startCoroutineUninterceptedOrReturn(continuation)
    /**
     * Downloads the stage videos for the current language. On Failure only the code is passed on,
     * and nothing is written locally.
     */
    suspend fun fetchStagesVideosSuspend(competitionId: Int): Outcome<Unit> =
        when (val result = videosRemoteDataSource.stagesVideos(
            language = application.getString(R.string.language),
            competitionId = competitionId
        )) {
            is Failure -> Failure(result.code, null)

            is Success -> {
                // Flattens the per-stage lists into one list of VideoEntity. A stage whose videos
                // list is null contributes an empty list rather than failing.
                result
                    .value
                    .map { stage ->
                        stage.videos?.map { result ->
                            // Videos without an id are skipped
                            result.video.id?.let {
                                // The action is an app deep link carrying the video id and the
                                // video link, HTML-encoded by TextUtils.htmlEncode, so a link
                                // containing & becomes &amp; and does not split the query. The
                                // stage is copied from the enclosing stage, and a missing
                                // thumbnail falls back to a URL built from the video id.
                                VideoEntity(
                                    id = it,
                                    action = "app://video?videoId=$it&link=" +
                                            if (result.video.link != null) TextUtils.htmlEncode(result.video.link)
                                            else null,
                                    competitionId = competitionId,
                                    stage = stage.stage,
                                    title = result.video.title,
                                    thumbnail =
                                    result.video.thumbnail ?: "https://www.dailymotion.com/thumbnail/video/$it"
                                )
                            }
                        }?.filterNotNull() ?: emptyList()
                    }
                    .flatten()
                    .also { videos ->
                        if (videos.any()) videosLocalDataSource
                            .save(
                                competitionId = competitionId,
                                videos = videos
                            )
                    }

                // Success is returned even when no video had an id and nothing was saved. In that
                // case the previously cached videos stay untouched, because save is called only
                // for a non-empty list.
                Success(Unit)
            }
        }

    /**
     * Uses the same continuation bridge as fetchStagesVideos, forwarding the competition, season
     * and stage unchanged.
     */
    override fun fetchTourismNews(competitionId: Int, seasonId: String, stageId: String, continuation: Continuation<Outcome<Unit>>): Any? = suspend { fetchTourismNewsSuspend(competitionId, seasonId, stageId) }.startCoroutineUninterceptedOrReturn(continuation)
    /**
     * Fetches the tourism article for one stage and caches it under the key that getTourismNews
     * reads.
     */
    suspend fun fetchTourismNewsSuspend(
        competitionId: Int,
        seasonId: String,
        stageId: String
    ): Outcome<Unit> {
        // Read once, so the request language and the storage key cannot disagree.
        val language = application.getString(R.string.language)
        // On Failure only the code is passed on, and nothing is stored.
        return when (
            val result = newsRemoteDataSource.fetchTourismNews(
                language = language,
                number = competitionId,
                year = seasonId,
                stage = stageId
            )
        ) {
            is Failure -> Failure(result.code, null)

            is Success -> {
                // Built from the same language value sent in the request, for example "en_7_2_5".
                val id = "${language}_${competitionId}_${seasonId}_${stageId}"
                // Nothing is saved when the response has no article, or when its content is null
                // (mapped to "") or only whitespace. In those cases an earlier cached article for
                // this key survives.
                result.value.article?.let { article ->
                    NewsEntity(
                        id = id,
                        title = article.title,
                        subtitle = article.subtitle,
                        image = article.image,
                        content = article.content ?: ""
                    ).also { entity ->
                        if (entity.content.isNotBlank()) newsLocalDataSource.save(entity)
                    }
                }
                // Success is returned whether or not an article was saved, so callers cannot tell
                // an empty response from a stored one.
                Success(Unit)
            }
        }
    }

    /**
     * Uses the same continuation bridge, forwarding the stage arguments to
     * fetchCarouselDataSuspend.
     */
    override fun fetchCarouselData(competitionId: Int, seasonId: String, stageId: String, continuation: Continuation<Outcome<Unit>>): Any? = suspend { fetchCarouselDataSuspend(competitionId, seasonId, stageId) }.startCoroutineUninterceptedOrReturn(continuation)
    /**
     * Fetches a stage carousel, converts each remote slide to a storable slide and saves the whole
     * list as one CarouselEntity.
     */
    suspend fun fetchCarouselDataSuspend(
        competitionId: Int,
        seasonId: String,
        stageId: String
    ): Outcome<Unit> {
        // Shared by the request and the storage key, so both use the same language.
        val language = application.getString(R.string.language)

        // On Failure only the code is passed on, and no slides are written.
        return when (
            val result = carouselRemoteDataSource.fetchCarouselData(
                language = language,
                raceNumber = competitionId,
                raceYear = seasonId,
                raceStageNumber = stageId
            )
        ) {
            is Failure -> Failure(result.code, null)

            is Success -> {
                // The key matches the one getCarouselData reads, so a saved carousel is what that
                // flow emits next.
                result.value.let { carousel ->
                    val id = "${language}_${competitionId}_${seasonId}_${stageId}"
                    // An empty remote carousel stores nothing, leaving any earlier carousel for
                    // the key in place.
                    if (carousel.slides.isNotEmpty()) {
                        // mapNotNull drops default slides and any news, tourism or on-the-road
                        // slide whose content is null, and keeps the rest in remote order. Tourism
                        // and on-the-road slides are stored as news slides with no timestamp, so
                        // getCarouselData shows them as ArticleSlide with a null date. For
                        // example, remote slides of kinds photo, default, and news without content
                        // leave just the photo.
                        carousel.slides
                            .mapNotNull { slide ->
                                when (slide) {
                                    // A blank video url is stored as null
                                    is WsCarouselVideoSlide ->
                                        DbCarouselVideoSlide(
                                            base = slide.base,
                                            id = slide.id,
                                            url = slide.data.video?.takeIf { it.isNotBlank() },
                                            title = slide.data.title
                                        )

                                    is WsCarouselPhotoSlide ->
                                        DbCarouselPhotoSlide(
                                            base = slide.base,
                                            id = slide.id,
                                            url = slide.data.image,
                                            title = slide.data.title
                                        )

                                    is WsCarouselNewsSlide ->
                                        slide.data.content
                                            ?.let { content ->
                                                DbCarouselNewsSlide(
                                                    base = slide.base,
                                                    id = slide.id,
                                                    image = slide.data.image,
                                                    title = slide.data.title,
                                                    subtitle = slide.data.subtitle,
                                                    content = content,
                                                    timestamp = slide
                                                        .data
                                                        .timestamp
                                                        ?.let {
                                                            // Creates a new Calendar in the default time zone
                                                            // and locale, then moves it to the slide's instant.
                                                            Calendar
                                                                .getInstance()
                                                                .apply {
                                                                    // The remote timestamp is in seconds. It is
                                                                    // converted to Long before TimeUnit scales it by
                                                                    // 1,000, so 1,500 seconds becomes 1,500,000
                                                                    // milliseconds.
                                                                    timeInMillis =
                                                                        TimeUnit.SECONDS.toMillis(it.toLong())
                                                                }
                                                        }
                                                )
                                            }

                                    is WsCarouselTourismSlide ->
                                        slide.data.content
                                            ?.let { content ->
                                                DbCarouselNewsSlide(
                                                    base = slide.base,
                                                    id = slide.id,
                                                    image = slide.data.image,
                                                    title = slide.data.title,
                                                    subtitle = slide.data.subtitle,
                                                    content = content,
                                                    timestamp = null
                                                )
                                            }

                                    is WsCarouselOnTheRoadSlide ->
                                        slide.data.content
                                            ?.let { content ->
                                                DbCarouselNewsSlide(
                                                    base = slide.base,
                                                    id = slide.id,
                                                    image = slide.data.image,
                                                    title = slide.data.title,
                                                    subtitle = slide.data.subtitle,
                                                    content = content,
                                                    timestamp = null
                                                )
                                            }

                                    is WsCarouselRankingSlide ->
                                        DbCarouselRankingSlide(
                                            base = slide.base,
                                            id = slide.id,
                                            image = slide.data.image,
                                            title = slide.data.title,
                                            subtitle = slide.data.subtitle,
                                            entries = slide.data.entries.map {
                                                // Entries are copied field by field in remote order.
                                                DbCarouselRankingSlideEntry(
                                                    name = it.name,
                                                    number = it.number,
                                                    time = it.time
                                                )
                                            }
                                        )

                                    is WsCarouselDefaultSlide -> null
                                }
                            }
                            .let { slides ->
                                CarouselEntity(
                                    id = id,
                                    slides = slides
                                )
                            }
                            .also { slides ->
                                if (slides.slides.isNotEmpty()) {
                                    // Saved only if at least one slide survived filtering, so a
                                    // carousel made only of dropped slides does not overwrite the
                                    // cached one.
                                    carouselLocalDataSource.save(slides)
                                }
                            }
                    }
                }

                Success(Unit)
            }
        }
    }

    /**
     * Uses the same continuation bridge, forwarding the competition number to
     * fetchNewsWithIdSuspend.
     */
    override fun fetchNewsWithId(competitionId: Int, continuation: Continuation<Outcome<Unit>>): Any? = suspend { fetchNewsWithIdSuspend(competitionId) }.startCoroutineUninterceptedOrReturn(continuation)
    /**
     * Fetches one news article by number and caches it under the id in the response, not under the
     * requested number. Only the first image URL is kept, and the content paragraphs are joined
     * with newlines, so ["a", "b"] becomes "a\nb".
     */
    suspend fun fetchNewsWithIdSuspend(competitionId: Int): Outcome<Unit> =
        when (val result = newsRemoteDataSource.fetchNewsWithId(competitionId)) {
            is Failure -> Failure(result.code, null)

            is Success -> NewsEntity(
                id = result.value.id.toString(),
                title = result.value.title,
                subtitle = result.value.subtitle,
                image = result.value.image?.firstOrNull(),
                content = result.value.content?.joinToString(separator = "\n") ?: ""
            ).also {
                // Blank content, including a null list mapped to "", skips the save, so an earlier
                // article under the same id is kept.
                if (it.content.isNotBlank()) newsLocalDataSource.save(it)
            }.let {
                // Success is returned whether or not the article was saved.
                Success(Unit)
            }
        }
}
