package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The device's push registration: the topics it is subscribed to. */
class NotificationRepository(val topicService: Lazy<TopicService>) {

    /** Subscribes to [topic]; emits once, the outcome. */
    @Suppress("UNCHECKED_CAST")
    fun subscribeToTopic(topic: String): Flow<Result<Unit>> =
        flow(TopicSubscribeFlow(this, topic, null) as suspend FlowCollector<Result<Unit>>.() -> Unit)

    companion object {
        /** The topic every installation is subscribed to once it has a push token. */
        const val ALL_USERS_TOPIC = "all_users"
    }
}
