package com.moengage.campaigns.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parsed accessibility metadata.
 *
 * JSON contract: `{ text: "..." }`
 */
@Serializable
data class AccessibilityData(
    @SerialName("text")
    val contentDescription: String?
)
