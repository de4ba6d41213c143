package app.jalvenor.model

import app.jalvenor.JalveNorHeader

/**
 * One road book as shown: the header texts, whether the stage is a time trial, and its rows.
 */
data class JalveNorContent(
    val headers: List<String>,
    val isTimeTrial: Boolean,
    val items: List<JalveNorHeader>,
)
