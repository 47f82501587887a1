/*
 * Carries a user's unique id together with current and previous identity maps as serializable
 * data.
 */
package com.moengage.core.internal.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be missing when decoding; a null default is left
 * out when encoding unless the Json instance sets encodeDefaults.
 */
@Serializable
internal data class UserIdentifiers(
    @SerialName("uid") val uniqueId: String? = null,
    @SerialName("user_identities") val userIdentity: Map<String, String>? = null,
    @SerialName("previous_identities") val previousUserIdentity: Map<String, String>? = null
)
