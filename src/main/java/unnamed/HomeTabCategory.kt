package unnamed

/** A category chip of the home tab. */
data class HomeTabCategory(
    val id: String,
    val name: String,
    val type: CategoryType?,
)

enum class CategoryType { Special, Standard }

/** A banner card; [redirectScreen] is the screen it opens. */
data class BannerContent(
    val id: String,
    val imageUrl: String,
    val redirectScreen: String?,
)

// The repository builds categories under this name.
typealias ItemLoader = HomeTabCategory
