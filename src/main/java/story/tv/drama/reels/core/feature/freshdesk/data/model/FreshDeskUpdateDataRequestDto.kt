/*
 * Request body that carries a non-null restore ID, serialized under the JSON key rid.
 */
package story.tv.drama.reels.core.feature.freshdesk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreshDeskUpdateDataRequestDto(
    @SerialName("rid") val restoreId: String,
)
