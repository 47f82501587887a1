/*
 * Holds session attributes serialized under fixed keys; visit type and day can change later, time
 * of day cannot.
 */
package com.moengage.core.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The source key may be absent when decoding, since source defaults to null.
 */
@Serializable
internal data class InSessionAttributes(
    @SerialName("USER_TYPE") var visitType: VisitType,
    @SerialName("DAY_OF_THE_WEEK") var dayOfTheWeek: String,
    @SerialName("TIME_OF_THE_DAY") val timeOfTheDay: String,
    @SerialName("utm_source") val source: String? = null
)
