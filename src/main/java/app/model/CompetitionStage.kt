/*
 * A listed stage with its id, number, type and one flag; every other member returns one of those
 * values under another name.
 */
package app.model

/**
 * One stage of the competition as listed to the screens (rest stages are left out).
 * showTransport marks the current stage, or the stage right before a current rest stage.
 */
class CompetitionStage(
    @JvmField val id: String,
    @JvmField val number: Int,
    @JvmField val type: String,
    @JvmField val showTransport: Boolean
) {
    /** The stage as other screens key it: its number. */
    @JvmField val stageId: Int = number

    /**
     * Copied at construction, but since every source is a val, these can never differ from
     * showTransport and number.
     */
    @JvmField val currentStage: Boolean = showTransport

    /** The stage id as screens pass it in their arguments. */
    val name: String get() = id

    val selected: Boolean get() = showTransport
}
