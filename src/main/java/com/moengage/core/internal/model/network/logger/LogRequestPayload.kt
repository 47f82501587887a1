/*
 * Bundles a list of log entries with a JSON object of query parameters as one serializable
 * payload.
 */
package com.moengage.core.internal.model.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class LogRequestPayload(
    val logs: List<LogRequestField>,
    @SerialName("query_params") val queryParams: JsonObject,
)
