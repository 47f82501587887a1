/*
 * Describes one serializable log entry: message, optional data maps and optional trace.
 */
package com.moengage.core.internal.model.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Renamed properties serialize under the keys msg and object_data.
 */
@Serializable
internal data class LogRequestLakeField(
    @SerialName("msg") val message: String,
    @SerialName("object_data") val logData: List<Map<String, JsonElement>>? = null,
    val trace: String? = null,
)
