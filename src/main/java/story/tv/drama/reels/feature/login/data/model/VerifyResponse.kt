/*
 * Optional error code, error message and auth type strings, each defaulting to null.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyResponse(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val authType: String? = null,
)
