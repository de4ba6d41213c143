package app.preferences

import app.notification.NotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether the push topic [type] is among the registered topics, following every emission of
 * [topics].
 */
class TopicRegistrationStatusFlow(
    topics: Flow<List<NotificationType>>,
    type: NotificationType
) : Flow<Boolean> by topics.map({ type in it })
