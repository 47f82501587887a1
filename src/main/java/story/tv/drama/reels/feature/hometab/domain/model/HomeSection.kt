/*
 * Domain model of home layout sections: a sealed set of layout subtypes, each carrying its id and
 * a SectionContentConfig of display settings, with only Banner holding content of its own.
 */
package story.tv.drama.reels.feature.hometab.domain.model

import unnamed.BannerContent

/** One section of a home (or My List) layout; the subtype is its layout. */
sealed class HomeSection {
    /**
     * The mapper puts the same value in config.sectionId; DramaImpressions keys its
     * once-per-section check on this id.
     */
    abstract val id: String
    abstract val config: SectionContentConfig

    /**
     * bannerContent is null when the server sent no cards, not an empty list.
     */
    data class Banner(
        override val id: String,
        override val config: SectionContentConfig,
        val bannerContent: List<BannerContent>? = null,
    ) : HomeSection()

    data class Featured(override val id: String, override val config: SectionContentConfig) : HomeSection()
    data class TopShows(override val id: String, override val config: SectionContentConfig) : HomeSection()
    data class ContinueWatching(override val id: String, override val config: SectionContentConfig) : HomeSection()
    data class Generic(override val id: String, override val config: SectionContentConfig) : HomeSection()
    data class GenericV2(override val id: String, override val config: SectionContentConfig) : HomeSection()
    data class GenericV3(override val id: String, override val config: SectionContentConfig) : HomeSection()
    data class VerticalGridTopShows(override val id: String, override val config: SectionContentConfig) : HomeSection()
    data class Vertical3GridCard(override val id: String, override val config: SectionContentConfig) : HomeSection()
    data class Vertical3GridCardx2(override val id: String, override val config: SectionContentConfig) : HomeSection()
    data class AllDrama(override val id: String, override val config: SectionContentConfig) : HomeSection()
    data class AllDramaMixed(override val id: String, override val config: SectionContentConfig) : HomeSection()
}

/**
 * Per-section display settings, all nullable; showBgGradient alone defaults to false, and the
 * mapper leaves isSelected at null.
 */
data class SectionContentConfig(
    val sectionId: String?,
    val text: String? = null,
    val actionText: String? = null,
    val autoScroll: Boolean? = null,
    val buttonOverlay: String? = null,
    val showBgGradient: Boolean? = false,
    val sectionBgImage: String? = null,
    val isSelected: Boolean? = null,
)
