package story.tv.drama.reels.core.feature.languageSelection.data.model

import kotlinx.serialization.Serializable
import unnamed.LanguageList

@Serializable
data class LanguageListResponseDto(
    val languages: List<LanguageItemDto>? = null
) {
    /**
     * A null list yields an empty LanguageList, not null.
     */
    fun toDomain(): LanguageList = LanguageList(
        languages = languages?.map { it.toDomain() } ?: emptyList()
    )
}
