/*
 * Kotlin extensions forward each editorial name to a single call or property, so most of them add
 * no logic. The fetch functions are suspend functions that return the repository result untyped.
 * The get functions wrap a repository Flow in NewsFlow or TourismNewsFlow so that it yields
 * NewsData. getCarousel casts its Flow, and titleView searches the toolbar's children.
 * applyBottomInsets installs a listener that recomputes the bottom position on every inset
 * dispatch and then asks for a dispatch at once.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.domain.usecases.VideoPlaylistUseCase
import app.ui.BottomInsetsListener
import app.util.UiUtilsKt
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import kotlinx.coroutines.flow.Flow
import presentation.editorial.NewsFlow
import presentation.editorial.NewsViewModel
import presentation.editorial.StageCarouselViewModel
import presentation.editorial.TourismNewsFlow
import ui.binding.CarouselBaseBinding
import ui.carousel.CarouselData
import ui.carousel.NewsData

/**
 * The editorial screens' calls under the names they use: the view models' get/fetch pairs as
 * functions, the carousel binding's and toolbar's views, and the inset and status-bar helpers.
 */

// Fetches the article with the id into the database.
suspend fun NewsViewModel.fetchNewsWithIdUseCase(id: Int): Any? =
    fetchNewsWithIdUseCase.newsRepository.fetchNews(id)

// The stored article with the id, for display.
fun NewsViewModel.getNewsWithIdUseCase(id: Int): Flow<NewsData> =
    NewsFlow(getNewsWithIdUseCase.editorialContentRepository.getNewsWithId(id))

// Fetches the tourism article of the stage and type (the use case's tourism mode).
suspend fun NewsViewModel.fetchTourismNewsUseCase(stage: String, type: String): Any? =
    fetchTourismNewsUseCase.loadPlaylists(stage, type)

/**
 * The stored tourism article of the stage and type, read through the use case's getTimestamp flow
 * and wrapped so that it yields NewsData.
 */
fun NewsViewModel.getTourismNewsUseCase(stage: String, type: String): Flow<NewsData> =
    TourismNewsFlow(getTourismNewsUseCase.getTimestamp(stage, type))

// Fetches the carousel of the stage and type (the fetch use case's mode 0).
suspend fun StageCarouselViewModel.refreshCarousel(stage: String, type: String): Any? =
    fetchStageCarouselWithTypeUseCase.loadPlaylists(stage, type)

// The use case that observes the stored carousel (mode 3).
val StageCarouselViewModel.carouselRepository: VideoPlaylistUseCase
    get() = getStageCarouselWithTypeUseCase

/**
 * With the type argument erased, only the Flow type itself is checked at run time. A getTimestamp
 * result that is not a Flow throws ClassCastException here.
 */
@Suppress("UNCHECKED_CAST")
fun VideoPlaylistUseCase.getCarousel(stage: String, type: String): Flow<Any> =
    getTimestamp(stage, type) as Flow<Any>

/**
 * These getters return the binding's view on every read and cache nothing.
 */
val CarouselBaseBinding.carouselProgress get() = progress

val CarouselBaseBinding.carouselContentBottomGuideline get() = bottomGuideline

// The binding keeps the carousel only as its variable, so the property reads nothing back.
var CarouselBaseBinding.carousel: CarouselData?
    get() = null
    set(value) = setViewModel(value)

val TdfToolbar.endItemView get() = endImage

// The toolbar's own title view: the first TextView it adds (the start button comes later).
val TdfToolbar.titleView: TextView
    get() = children.filterIsInstance<TextView>().first()

// A dark status bar takes light icons; a light one dark icons.
fun Fragment.applyDarkStatusBar() = UiUtilsKt.clearLightStatusBar(this)

fun Fragment.applyLightStatusBar() = UiUtilsKt.setLightStatusBar(this)

/**
 * Keeps the view clear of the navigation bar: a guideline moves its end by the bottom inset, any
 * other view adds the inset to the bottom margin it had.
 */
fun applyBottomInsets(view: View) {
    // The listener receives the lambda and this view. Its third argument, margin, is the base that
    // the inset is added to.
    view.setOnApplyWindowInsetsListener(BottomInsetsListener({ v, insets, margin ->
        @Suppress("DEPRECATION")
        val bottom = insets.systemWindowInsetBottom
        // A Guideline has no margin to adjust, so the full inset goes to the helper as its end
        // offset.
        if (v is Guideline) {
            UiUtilsKt.setGuidelineEnd(v, bottom)
        } else {
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Views whose layout params carry no margins skip this block. For the others, the
                // new margin depends only on margin and the inset: margin 16 and inset 48 give 64,
                // and a repeated dispatch with the same values gives 64 again.
                it.bottomMargin = margin + bottom
                // Assigning layoutParams again requests a layout; changing the field alone would
                // not be applied.
                v.layoutParams = it
            }
        }
    }, view))
    // Asks for a dispatch now, so the listener runs even when insets were applied before it was
    // installed.
    view.requestApplyInsets()
}

/**
 * The view helpers NewsFragment calls through ViewUtils.
 */
object EditorialViewUtils {
    @JvmStatic
    fun applyBottomInsets(view: View) = com.dralavo.tdf.presentation.editorialcontent.applyBottomInsets(view)
}

val ui.binding.NewsBinding.newsToolbar get() = toolbar

// The scrolling content of the article (id news_content), else the body text.
val ui.binding.NewsBinding.newsContent: View
    get() = root.findViewById(com.unipublic.vuelta.R.id.news_content) ?: contentView
