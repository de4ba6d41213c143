/*
 * Gives StageJalveNor and CheckpointType read-only extension properties under the names the
 * road-book mapper reads. Each returns one existing accessor or field unchanged, with no
 * conversion, fallback or caching, so it reflects the model's current value on every read.
 */
package app.jalvenor

import app.race.CheckpointType
import app.race.StageJalveNor

// The road book models under the names JalveNorFlowMapper reads them by. StageJalveNor's
// members carry other names (see StageJalveNorEntity): title() is the slow speed,
// startLocation() the average one, endLocation() the fast one, profile() the departure city,
// description() the arrival city and isNeutralized() whether the caravan runs.

val StageJalveNor.startName: String? get() = profile()

val StageJalveNor.endName: String? get() = description()

val StageJalveNor.hasCaravan: Boolean get() = isNeutralized()

/** The slow speed (header of the last rider column). */
val StageJalveNor.lastSpeed: String? get() = title()

/** The fast speed (header of the first rider column). */
val StageJalveNor.firstSpeed: String? get() = endLocation()

/** The average speed. */
val StageJalveNor.speed: String? get() = startLocation()

// A checkpoint's times in the order of the header columns: caravan, slow, fast, average.

val CheckpointType.labelOne: String? get() = caravan

/**
 * Each label returns one stored time as it is, so a missing time stays null and no column is
 * filled from another.
 */
val CheckpointType.labelTwo: String? get() = low

val CheckpointType.labelThree: String? get() = high

val CheckpointType.labelFour: String? get() = middle

// The checkpoint's name: the road, else the department, else the country.

val CheckpointType.displayName: String? get() = road

/**
 * displayName, shortName and fullName each return a single field; none of them looks at another
 * when its own is null.
 */
val CheckpointType.shortName: String? get() = department

val CheckpointType.fullName: String? get() = country

/** Kilometres done at the checkpoint. */
val CheckpointType.kilometers: Double get() = checkpointLength
