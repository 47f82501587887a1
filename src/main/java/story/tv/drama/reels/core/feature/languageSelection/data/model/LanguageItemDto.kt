package story.tv.drama.reels.core.feature.languageSelection.data.model

import kotlinx.serialization.Serializable
import unnamed.LanguageItem

@Serializable
data class LanguageItemDto(
    val langId: Long? = null,
    val title: String? = null,
    val thumbnailUrl: String? = null,
    val alphabetUrl: String? = null,
    val isPreSelected: Boolean? = null
) {
    /**
     * Absent values become 0L, empty strings or false, so an entry with no langId maps to id 0.
     */
    fun toDomain(): LanguageItem = LanguageItem(
        langId = langId ?: 0L,
        title = title.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        isPreSelected = isPreSelected ?: false,
        alphabetUrl = alphabetUrl.orEmpty()
    )
}
