/*
 * Serializable session record that writes its id and start time, both strings, under the keys
 * session_id and start_time.
 */
package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BatchSession(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("start_time")
    val startTime: String
)
