/*
 * Optional show details; absent keys decode to a null genre, empty tags and false isOriginal.
 */
package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShowMetadataDto(
    val genre: String? = null,
    val tags: List<String> = emptyList(),
    val isOriginal: Boolean? = false,
)
