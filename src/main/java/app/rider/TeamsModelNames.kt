package app.rider

import android.app.Application
import app.race.Rider
import app.race.Stage
import app.race.Team2

/*
 * The names the teams list builder reads, mapped onto the repository models' methods and fields.
 */

val Team2.name: String get() = name()
val Team2.shortName: String get() = shortName()
val Team2.manager: String? get() = manager()
val Team2.jerseyUrl: String get() = jerseyUrl()
val Team2.url: String get() = website()
val Team2.riderIds: List<Int> get() = riderIds()
val Team2.logoUrl: String? get() = logoUrl()
val Team2.sponsor: String? get() = sponsor()
val Team2.foundedYear: Int get() = foundedYear()

val Rider.substitute: Boolean get() = isSubstitute
val Rider.starter: Boolean get() = isStarter
val Rider.displayNumber: Int? get() = bibNumber
val Rider.abbreviatedName: String get() = abbreviatedName()
val Rider.isFlagImage: String get() = flagImage

/** A withdrawal row keeps the rider's bib in its elevationGain column. */
val Stage.bibNumber: Int get() = elevationGain()

val RidersViewModel.context: Application get() = application
