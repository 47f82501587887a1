/*
 * Session record whose source and last interaction time can change after creation.
 */
package unnamed

import com.moengage.core.internal.model.analytics.TrafficSource

data class UserSession(
    val sessionId: String,
    val startTime: String,
    var source: TrafficSource?,
    var lastInteractionTime: Long,
)
