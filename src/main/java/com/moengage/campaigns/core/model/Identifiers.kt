package com.moengage.campaigns.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parsed user identifiers: a uid and a map of user identities.
 *
 * JSON contract: `identifiers: { uid: "<id>", user_identities: { "alias": "value" } }`
 */
@Serializable
data class Identifiers(
    @SerialName("uid")
    val uid: String? = null,
    @SerialName("user_identities")
    val userIdentities: Map<String, String>? = null
)
