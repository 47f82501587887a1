package story.tv.drama.reels.core.feature.home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesDataDto(
    val categories: List<CategoryDto>? = null,
)

/** [type] is a layout code: "VG1" for the special category, "AD1" for a standard one. */
@Serializable
data class CategoryDto(
    val categoryId: String,
    val name: String,
    val type: String? = null,
)
