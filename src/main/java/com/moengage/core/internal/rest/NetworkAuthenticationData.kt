package com.moengage.core.internal.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Supported authentication data.
 */
@Serializable
@SerialName("authData")
internal sealed class NetworkAuthenticationData {

    /**
     * The authentication type is jwt
     */
    @Serializable
    internal data class Jwt(
        /**
         * The Jwt string
         */
        val token: String,

        /**
         * The identifier
         */
        val identifier: String
    ) : NetworkAuthenticationData()
}
