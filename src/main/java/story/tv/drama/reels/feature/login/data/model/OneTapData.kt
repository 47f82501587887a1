/*
 * Serializable envelope whose optional data field holds a OneTapResponse, defaulting to null.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OneTapData(
    val data: OneTapResponse? = null,
)
