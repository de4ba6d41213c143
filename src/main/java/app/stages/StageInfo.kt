package app.stages

/**
 * One tab of the Live pager: a stage and its race-centre page.
 *
 * @param id the stage number the tab is found by
 * @param title the tab title
 * @param isDefault the stage selected when no stage is asked for
 * @param stage the stage number
 * @param url the race-centre page of the stage
 */
data class StageInfo(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val isDefault: Boolean,
    @JvmField val stage: Int,
    @JvmField val url: String?
)
