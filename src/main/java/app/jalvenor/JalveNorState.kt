package app.jalvenor

/**
 * The rows of the road book screen, one per checkpoint.
 */
data class JalveNorState(val checkpoints: List<JalveNorHeader>)
