/*
 * Serializable request field for a log entry, holding its type, send time and lake fields.
 */
package com.moengage.core.internal.model.network.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three properties use snake_case JSON keys.
 */
@Serializable
internal data class LogRequestField(
    @SerialName("log_type")
    val logType: String,
    @SerialName("sent_time")
    val sentTime: String,
    @SerialName("lake_fields")
    val lakeFields: LogRequestLakeField
)
