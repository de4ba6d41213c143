/*
 * Exposes Team and Rider accessor methods and fields as properties for the teams list builder.
 */
package app.rider

import android.app.Application
import app.race.Rider
import app.race.Stage
import app.race.Team

/*
 * The names the teams list builder reads, mapped onto the repository models' methods and fields.
 */

val Team.name: String get() = name()
val Team.shortName: String get() = shortName()
val Team.manager: String? get() = manager()
val Team.jerseyUrl: String get() = jerseyUrl()
/**
 * url is read from the team's website().
 */
val Team.url: String get() = website()
val Team.riderIds: List<Int> get() = riderIds()
val Team.logoUrl: String? get() = logoUrl()
val Team.sponsor: String? get() = sponsor()
/**
 * The founded year is a plain Int, read on each access.
 */
val Team.foundedYear: Int get() = foundedYear()

/**
 * substitute and starter read the rider's two flags directly.
 */
val Rider.substitute: Boolean get() = isSubstitute
val Rider.starter: Boolean get() = isStarter
/**
 * The bib may be null, so displayNumber is nullable.
 */
val Rider.displayNumber: Int? get() = bibNumber
val Rider.abbreviatedName: String get() = abbreviatedName()
val Rider.isFlagImage: String get() = flagImage

/** A withdrawal row keeps the rider's bib in its elevationGain column. */
val Stage.bibNumber: Int get() = elevationGain()

/**
 * context hands out the view model's application.
 */
val RidersViewModel.context: Application get() = application
