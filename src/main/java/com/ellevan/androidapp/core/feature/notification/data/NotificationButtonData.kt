/*
 * Describes one notification button as it is decoded from JSON with kotlinx.serialization.
 */
package com.ellevan.androidapp.core.feature.notification.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The short JSON keys map onto these fields, and any missing key decodes to null.
 */
@Serializable
data class NotificationButtonData(
    @SerialName("tit") val title: String? = null,
    @SerialName("titCo") val titleCollapsed: String? = null,
    @SerialName("re") val payload: String? = null,
    @SerialName("clr") val color: String? = null,
    )
