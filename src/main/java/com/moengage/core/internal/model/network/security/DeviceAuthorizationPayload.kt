package com.moengage.core.internal.model.network.security

import kotlinx.serialization.Serializable

/**
 * Payload for device authorisation
 */
@Serializable
internal data class DeviceAuthorizationPayload(
    val data: String
)
