/*
 * Models one user session as serializable data: a session id and start time, the traffic sources
 * seen, and a last interaction time in milliseconds or another numeric unit.
 */
package com.moengage.core.internal.model.database.entity.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only source has a default, which is an empty list, so the other three JSON keys must be present
 * when decoding.
 */
@Serializable
internal data class UserSessionEntity(
    @SerialName("session_id") val sessionId: String,
    @SerialName("start_time") val startTime: String,
    @SerialName("source_array") var source: List<TrafficSourceEntity> = listOf(),
    @SerialName("last_interaction_time") var lastInteractionTime: Long
)
