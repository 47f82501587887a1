/*
 * Wraps a nested VerifyResponse and a status code, each null when absent.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyData(
    val response: VerifyResponse? = null,
    val statusCode: Int? = null
)
