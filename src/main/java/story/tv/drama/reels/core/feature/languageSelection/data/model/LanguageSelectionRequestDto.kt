/*
 * Serializable body carrying one required langId, which, unlike in LanguageItemDto, has no
 * default.
 */
package story.tv.drama.reels.core.feature.languageSelection.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LanguageSelectionRequestDto(
    val langId: Long
)
