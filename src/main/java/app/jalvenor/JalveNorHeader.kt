package app.jalvenor

/**
 * One road-book checkpoint row: its label, the distance text, up to four schedule texts and the
 * drawable ids of its type icons.
 */
data class JalveNorHeader(
    @JvmField val label: String,
    @JvmField val distance: String,
    @JvmField val schedules: List<String>,
    @JvmField val icons: List<Int>,
)
