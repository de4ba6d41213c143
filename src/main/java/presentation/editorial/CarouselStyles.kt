/*
 * Internal wrappers over the UiUtilsKt style and resource helpers. Each one forwards its arguments
 * unchanged and, where the helper takes more parameters than the callers here supply, appends
 * fixed trailing arguments.
 */
package presentation.editorial

import android.content.Context
import android.graphics.drawable.Drawable
import app.content.model.RankingEntry
import app.util.UiUtilsKt
import ui.carousel.CarouselRankingSlideEntry
import ui.carousel.CarouselTheme

/**
 * The app.util style and resource helpers as CarouselFlow calls them, with their defaults.
 */

internal fun createCarouselStyle(
    context: Context, drawable: Drawable?, darkTheme: Boolean, backgroundColor: Int,
    onDarkBackground: Boolean, progressColor: Int?,
): CarouselTheme =
    UiUtilsKt.createCarouselStyle(context, drawable, darkTheme, backgroundColor, onDarkBackground, progressColor)

// The progress colour is left to its default.
internal fun createCarouselStyleWithDefaults(
    context: Context, drawable: Drawable?, darkTheme: Boolean, backgroundColor: Int, onDarkBackground: Boolean,
): CarouselTheme =
    UiUtilsKt.createCarouselStyleWithDefaults(context, drawable, darkTheme, backgroundColor, onDarkBackground, null, 32)

/**
 * Needs only the context; every other style choice is left to the helper.
 */
internal fun createDefaultCarouselStyle(context: Context): CarouselTheme =
    UiUtilsKt.createDefaultCarouselStyle(context)

/**
 * Every call passes null and 4 after the attribute, so all callers of this wrapper get the same
 * trailing arguments.
 */
internal fun getBooleanFromTheme(context: Context, attr: Int): Boolean =
    UiUtilsKt.getBooleanFromTheme(context, attr, null, 4)

internal fun getColor(context: Context, resId: Int): Int = UiUtilsKt.getColor(context, resId)

internal fun getTintedDrawableDefault(context: Context, resId: Int): Drawable? =
    UiUtilsKt.getTintedDrawableDefault(context, resId, null, 4)

/**
 * Written as an extension, so a RankingEntry converts with entry.toLocalModel().
 */
internal fun RankingEntry.toLocalModel(): CarouselRankingSlideEntry = UiUtilsKt.toLocalModel(this)
