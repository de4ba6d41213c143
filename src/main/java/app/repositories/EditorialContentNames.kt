/*
 * Renames the calls and fields of the stored, remote and content models so the editorial
 * repository can read them under one set of names. Remote slides become stored slides through the
 * Db* builders. Stored slides become content slides through ImageSlide, VideoSlide, ArticleSlide
 * and RankingSlide, and each of these reads action and xiti from the slide passed as base. Each
 * data source extension sends a read to a DAO flow and a write to a suspending DAO call. Every
 * slide builder casts base to its own slide type, so a base of any other kind throws
 * ClassCastException.
 */
package app.repositories

import app.content.model.RankingEntry
import app.content.model.VideoData
import app.model3.CarouselEntity
import app.model3.NewsEntity
import app.model3.VideoEntity
import com.dralavo.tdf.data.local.models.DbCarouselNewsSlide
import com.dralavo.tdf.data.local.models.DbCarouselPhotoSlide
import com.dralavo.tdf.data.local.models.DbCarouselRankingSlide
import com.dralavo.tdf.data.local.models.DbCarouselRankingSlideEntry
import com.dralavo.tdf.data.local.models.DbCarouselSlide
import com.dralavo.tdf.data.local.models.DbCarouselVideoSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselNewsSlideData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselOnTheRoadSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselPhotoSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselPhotoSlideData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselRankingSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselRankingSlideData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselRankingSlideRider
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselSlide
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselTourismSlideData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselVideoSlideData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsNewsData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsTourismNews
import com.dralavo.tdf.data.remote.models.editorialcontent.WsTourismNewsData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsVideo
import com.dralavo.tdf.data.remote.models.editorialcontent.WsVideoData
import java.util.Calendar
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import remote.datasource.CheckpointDataSource
import remote.datasource.JalveNorDataSource
import remote.datasource.ProfileDataSource

/*
 * The names EditorialContentRepositoryImpl uses, joined to the models, DAOs and local data sources
 * that hold them. A slide's `base` is the slide itself (its action and xiti, and for a ranking its
 * type and colour); slides carry no id of their own.
 */

// Local data sources
fun CheckpointDataSource.article(id: String): Flow<NewsEntity?> = database.getStageDao().observeNewsById(id)

/**
 * Passes this coroutine's continuation straight to the stage DAO's upsert. That call either
 * finishes at once or resumes the caller when the write completes, and no dispatcher switch
 * happens here.
 */
suspend fun CheckpointDataSource.save(news: NewsEntity) {
    suspendCoroutineUninterceptedOrReturn<Unit> { database.getStageDao().upsert(news, it) }
}

/**
 * Reads the videos stored for one competition id through the user DAO's season video query.
 */
fun ProfileDataSource.competitionVideos(competitionId: Int): Flow<List<VideoEntity>> =
    database.getUserDao().getSeasonVideos(competitionId)

/**
 * Unlike the other saves, this calls the DAO's suspending replaceVideos directly and returns its
 * result.
 */
suspend fun ProfileDataSource.save(competitionId: Int, videos: List<VideoEntity>) =
    database.getUserDao().replaceVideos(competitionId, videos)

/**
 * The flow's element is nullable, so collectors must handle a carousel that is not there.
 */
fun JalveNorDataSource.slides(id: String): Flow<CarouselEntity?> = database.getAppConfigDao().getCarousel(id)

/**
 * Uses the same continuation hand-off as the news save, here to insertCarousel.
 */
suspend fun JalveNorDataSource.save(carousel: CarouselEntity) {
    suspendCoroutineUninterceptedOrReturn<Unit> { database.getAppConfigDao().insertCarousel(carousel, it) }
}

// Stored and content models
fun NewsData(title: String?, subtitle: String?, image: String?, content: String?) =
    app.content.model.NewsData(title, subtitle, image, content)

/**
 * The stored entity takes content before image, so the two are swapped here. Content must be
 * non-null, while title, subtitle and image may be null.
 */
fun NewsEntity(id: String, title: String?, subtitle: String?, image: String?, content: String) =
    app.model3.NewsEntity(id, title, subtitle, content, image)

/**
 * Every playlist built here carries the same two trailing values, false and 4, whatever the stage
 * or videos.
 */
fun VideoPlaylist(stage: Int, videos: List<VideoData>) =
    app.content.model.VideoPlaylist(stage, videos, false, 4)

fun VideoData(action: String?, thumbnail: String?) = app.content.model.VideoData(action, thumbnail)

/**
 * Arguments go through in the same order; action and thumbnail must be non-null.
 */
fun VideoEntity(id: String, action: String, competitionId: Int, stage: Int, title: String?, thumbnail: String) =
    app.model3.VideoEntity(id, action, competitionId, stage, title, thumbnail)

fun CarouselEntity(id: String, slides: List<DbCarouselSlide>) = app.model3.CarouselEntity(id, slides)

// Stored slides -> content slides (the caption is the slide's title)
val DbCarouselSlide.id: String? get() = null

/**
 * Lets the builders take the slide itself as base, just as the remote side's base getter does.
 */
val DbCarouselSlide.base: DbCarouselSlide get() = this

val DbCarouselPhotoSlide.url: String? get() = imageUrl

val DbCarouselVideoSlide.url: String? get() = videoUrl

val DbCarouselNewsSlide.image: String? get() = imageUrl

val DbCarouselNewsSlide.timestamp: Calendar? get() = date

/**
 * Stored ranking slides have no image or subtitle, so both read as null for every ranking slide.
 */
val DbCarouselRankingSlide.image: String? get() = null

val DbCarouselRankingSlide.subtitle: String? get() = null

/**
 * An entry's number is read from its imageUrl field and its time from score.
 */
val DbCarouselRankingSlideEntry.number: String? get() = imageUrl

val DbCarouselRankingSlideEntry.time: String? get() = score

// A content slide starts with the stored slide's action and xiti (the two fields the content model
// calls title and subtitle); its other fields follow in the order the carousel's UI slide takes them.
fun ImageSlide(id: String?, base: DbCarouselSlide, url: String?, title: String?) =
    (base as DbCarouselPhotoSlide).let { app.content.model.ImageSlide(it.action, it.xiti, title, url) }

/**
 * base must be a DbCarouselVideoSlide; title and url follow action and xiti, as they do for image
 * slides.
 */
fun VideoSlide(id: String?, base: DbCarouselSlide, url: String?, title: String?) =
    (base as DbCarouselVideoSlide).let { app.content.model.VideoSlide(it.action, it.xiti, title, url) }

// The article's fields named imageUrl, author and credit take the UI slide's title, subtitle and image.
fun ArticleSlide(id: String?, base: DbCarouselSlide, image: String?, title: String?, subtitle: String?, content: String?, date: Calendar?) =
    (base as DbCarouselNewsSlide).let { app.content.model.ArticleSlide(it.action, it.xiti, date, title, subtitle, content, image) }

/**
 * The date is read from the stored ranking slide itself, and title, image and entries follow it.
 */
fun RankingSlide(id: String?, base: DbCarouselSlide, image: String?, title: String?, subtitle: String?, entries: List<RankingEntry>) =
    (base as DbCarouselRankingSlide).let { app.content.model.RankingSlide(it.action, it.xiti, it.date, title, image, entries) }

/**
 * The content entry takes the name first, so RankingEntry("12", "Name", "1h") builds an entry with
 * name "Name", number "12" and time "1h".
 */
fun RankingEntry(number: String?, name: String?, time: String?) = app.content.model.RankingEntry(name, number, time)

// Remote slides -> stored slides
val WsCarouselSlide.id: String? get() = null

val WsCarouselSlide.base: WsCarouselSlide get() = this

val WsCarouselVideoSlideData.video: String? get() = videoUrl

val WsCarouselPhotoSlide.data: WsCarouselPhotoSlideData get() = photoData

val WsCarouselPhotoSlideData.image: String? get() = imageUrl

val WsCarouselNewsSlideData.image: String? get() = imageUrl

val WsCarouselOnTheRoadSlide.data: WsCarouselTourismSlideData get() = tourismData

val WsCarouselTourismSlideData.image: String? get() = imageUrl

val WsCarouselRankingSlideData.image: String? get() = null

val WsCarouselRankingSlideData.subtitle: String? get() = null

val WsCarouselRankingSlideData.entries: List<WsCarouselRankingSlideRider> get() = riders

val WsCarouselRankingSlideRider.name: String? get() = riderName

/**
 * A rider's number is read from riderImage and its time from value.
 */
val WsCarouselRankingSlideRider.number: String? get() = riderImage

val WsCarouselRankingSlideRider.time: String? get() = value

/**
 * Stored video slides take action and xiti from the remote slide, then title before url.
 */
fun DbCarouselVideoSlide(base: WsCarouselSlide, id: String?, url: String?, title: String?) =
    com.dralavo.tdf.data.local.models.DbCarouselVideoSlide(base.action, base.xiti, title, url)

fun DbCarouselPhotoSlide(base: WsCarouselSlide, id: String?, url: String?, title: String?) =
    com.dralavo.tdf.data.local.models.DbCarouselPhotoSlide(base.action, base.xiti, title, url)

/**
 * content must be non-null; image comes after content, and the timestamp comes last.
 */
fun DbCarouselNewsSlide(base: WsCarouselSlide, id: String?, image: String?, title: String?, subtitle: String?, content: String, timestamp: Calendar?) =
    com.dralavo.tdf.data.local.models.DbCarouselNewsSlide(base.action, base.xiti, title, subtitle, content, image, timestamp)

/**
 * base must be a WsCarouselRankingSlide. The ranking type and text colour come from its data,
 * while title and entries come from the caller.
 */
fun DbCarouselRankingSlide(base: WsCarouselSlide, id: String?, image: String?, title: String?, subtitle: String?, entries: List<DbCarouselRankingSlideEntry>) =
    (base as WsCarouselRankingSlide).data.let {
        com.dralavo.tdf.data.local.models.DbCarouselRankingSlide(base.action, base.xiti, it.rankingType, title, it.textColor, entries)
    }

fun DbCarouselRankingSlideEntry(name: String?, number: String?, time: String?) =
    com.dralavo.tdf.data.local.models.DbCarouselRankingSlideEntry(name, number, time)

// Remote news and videos
val WsTourismNews.article: WsTourismNewsData? get() = data

/**
 * A news item's image is its whole list of urls, not a single url.
 */
val WsNewsData.image: List<String>? get() = images

val WsVideo.video: WsVideoData get() = data

/**
 * A video's id is the remote videoId and may be null.
 */
val WsVideoData.id: String? get() = videoId

val WsVideoData.link: String? get() = videoUrl

val WsVideoData.thumbnail: String? get() = thumbnailImage
